/*
 * Operations a Depozitron withdrawal screen calls: loading data by name, city and amount changes,
 * preparing and sending a request, and listing or cancelling pending withdrawals.
 * getPendingWithdrawals defaults its delay to 0.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.WithdrawalDepozitronView
import app.android.seven.base.mvp.BasePresenter

interface WithdrawalDepozitronPresenter : BasePresenter<WithdrawalDepozitronView> {
    fun getDataAndUpdateUi(name: String)
    fun onCitySelected(city: String)
    fun onAmountChange(amount: String)
    fun prepareWithdrawalRequest(amount: String, locationId: String)
    fun sendWithdrawalRequest(amount: String, locationId: String)
    fun getPendingWithdrawals(delay: Long = 0)
    fun cancelPendingWithdrawal(withdrawalId: String)
    fun setDefaultAmount(amount: Double)
}
