/*
 * Contract for a withdrawal screen where the user picks a city and then a location, enters an
 * amount within limits and may get a security question. It then shows a code with a validity time.
 * The screen also lists pending withdrawals, each of which can be cancelled with its own loading
 * state and a retry message.
 */
package app.android.seven.bank.view

import app.android.seven.bank.response.DepozitronTransactionItem
import app.android.seven.bank.response.Location
import app.android.seven.base.mvp.BaseView

interface WithdrawalDepozitronView : BaseView {
    fun showLoading(loading: Boolean)
    fun enableLocationsSpinner(enabled: Boolean)
    fun setCitiesSpinner(cities: List<String>)
    fun setLocationsSpinner(locations: List<Location>)
    /**
     * Amounts are doubles here, while the MPesa, Moncash and Payspot views take the default amount
     * as a String.
     */
    fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: Double)
    fun showBtnPbLoader(loading: Boolean)
    fun showRequiredFieldError(show: Boolean)
    fun showLocationsError(show: Boolean)
    fun showMinAmountError(show: Boolean)
    fun showMaxAmountError(show:Boolean)
    fun showErrorMsg(msg: String)
    fun showWithdrawalSuccessMessage(
        amount: String,
        code: String,
        validUntil: String
    )

    fun requestSecurityQuestion(amount: String, locationId: String)
    fun updatePendingWithdrawalsList(items: List<DepozitronTransactionItem>)
    fun showCancelPendingLoading(transactionId: String)
    fun hideCancelPendingLoading(transactionId: String)
    fun showCancelPendingErrorMessageWithRetry()
    fun hidePendingWithdrawalInfo()
    fun showPendingWithdrawalInfo()
}
