/*
 * Contract for a redesigned retail withdrawal presenter bound to WithdrawalRetailViewNewDesign.
 * The shop is chosen through city, address and map selection callbacks that take
 * RetailLocationData, so prepareWithdrawalRequest needs only an amount.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.response.RetailLocationData
import app.android.seven.bank.view.WithdrawalRetailViewNewDesign
import app.android.seven.base.mvp.BasePresenter

interface WithdrawalRetailPresenterNewDesign : BasePresenter<WithdrawalRetailViewNewDesign> {
    fun prepareWithdrawalRequest(amount: String)
    fun getPendingRetailWithdrawals()
    fun cancelPendingWithdrawal()
    fun onAmountChange(amount: String)
    fun onOpenCitySelection()
    fun onCitySelected(newCitySelected: RetailLocationData)
    fun onOpenAddressSelection()
    fun onAddressSelected(newAddressSelected: RetailLocationData)
    fun onOpenMapView()
    fun getDataAndUpdateUi(name: String)
    fun disconnectBalanceSocket()
    /**
     * shopUuid defaults to null, so callers may omit it.
     */
    fun sendWithdrawalRequest(amount: String, shopUuid: String? = null)
}
