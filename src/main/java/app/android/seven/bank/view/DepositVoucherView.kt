/*
 * Voucher deposit screen contract: it sets a minimum code length, reports verification,
 * attempt-limit, disabled, commission and outcome messages, and toggles loading.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

interface DepositVoucherView : BaseView {
    fun showPlayerNotFullyVerifiedMsg()
    fun showTransactionFailedMsg()
    fun showErrorMsg(msg: String)
    fun showLoading(loading: Boolean)
    fun showSuccessMsg()
    fun setupCodeField(minLength: Int)
    fun showEntriesLimitErrorMsg(remainingAttempts: Int)

    fun showDepositDisabledError()
    fun showCommissionMessage(commission: String)
    /**
     * Every limit value, including the day count, is passed as a String rather than a number.
     */
    fun limitReached(
        requestedAmount: String,
        currentDepositPool: String,
        totalAmountAllowed: String,
        currentAmountAllowed: String,
        days: String
    )
}
