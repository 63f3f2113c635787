/*
 * Contract for a location-based withdrawal screen: an amount field with limits, a location spinner
 * that can be refilled, a list of pending withdrawals that can be cancelled, and a separate
 * message for each failure or success outcome.
 */
package app.android.seven.bank.view

import app.android.seven.bank.mapper.LocationSpinnerItem
import app.android.seven.bank.response.PayspotTransaction
import app.android.seven.base.mvp.BaseView

interface WithdrawalPayspotView : BaseView {
    fun setAmountField(
        currency: String,
        minAmount: Double,
        maxAmount: Double,
        defAmount: String
    )

    /**
     * thresholdLimit is nullable, so an implementation must handle locations given without a
     * limit.
     */
    fun setLocationsData(
        locations: List<LocationSpinnerItem>,
        thresholdLimit: String?
    )

    fun updateSpinnerData(
        locations: List<LocationSpinnerItem>
    )

    fun showLoading(loading: Boolean)
    fun showBtnPbLoader(loading: Boolean)

    fun showGeneralErrorMsg()
    fun showInsufficientFundsErrorMsg()
    fun showPlayerNotFullyVerifiedMsg()
    fun showPendingAuthorizationMsg()
    fun showErrorMsg(msg: String)
    fun showWithdrawalSuccessMessage()
    fun updatePendingWithdrawalsList(items: List<PayspotTransaction>)
    fun switchWithdrawalButtonState(isEnabled: Boolean)
    fun showWithdrawalCancelledSuccessMessage()
}
