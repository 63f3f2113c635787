/*
 * Declares what a retail (betshop) withdrawal screen must offer. It covers amount limits and a
 * betshop spinner, and it shows an issued withdrawal's code, amount, validity window, betshop and
 * QR code. It also handles pending-withdrawal and cancel-pending states and limit errors.
 */
package app.android.seven.bank.view

import app.android.seven.bank.mapper.BetshopSpinnerItem
import app.android.seven.base.mvp.BaseView

interface WithdrawalRetailView : BaseView {
    fun showLoading(flag: Boolean)
    fun showErrorMsg(msg: String)
    fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: String)
    /**
     * Both this and updateSpinnerData take the whole BetshopSpinnerItem list rather than a change
     * set.
     */
    fun setSpinnerAdapter(items: List<BetshopSpinnerItem>)
    fun setWithdrawalCode(withdrawalCode: String)
    /**
     * Every detail of the issued withdrawal arrives as a string, the amount already formatted.
     */
    fun setWithdrawalAmount(formattedAmount: String)
    fun setWithdrawalValidFrom(dateFrom: String)
    fun setWithdrawalValidUntil(dateTo: String)
    fun setWithdrawalBetshop(betshopName: String)
    fun setWithdrawalQRCode(qrCode: String)
    fun exit()
    fun showWithdrawalSuccessMessage()
    fun showWithdrawalSuccessMessageWithQRIInfo()
    fun requestSecurityQuestion(amount: String, betshopUUID: String)
    fun showPendingWithdrawalInfo()
    fun hidePendingWithdrawalInfo()
    fun setUserBalance(balance: Double, currency: String)
    fun showBtnPbLoader(isLoading: Boolean)
    fun showCancelPendingErrorMessageWithRetry()
    fun showCancelPendingLoading()
    fun hideCancelPendingLoading()
    fun updateSpinnerData(betshops: List<BetshopSpinnerItem>)
    /**
     * Takes only a flag, unlike showAmlLimitError below, which receives every figure, including
     * the day count, as preformatted strings.
     */
    fun showAmountOverAllLimitsError(show: Boolean)
    fun showAmlLimitError(
        requestedAmount: String,
        totalAmountAllowed: String,
        currentAmountAllowed: String,
        days: String
    )
}
