/*
 * Voucher deposit view: shows a code, a loading state, and success or error messages.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

interface DepositAVoucherView: BaseView {
    fun setVoucherCode(voucherCode: String)
    fun showLoading(loading: Boolean)
    fun showVoucherGenerationSuccessMsg()
    /**
     * With no argument, showDefaultMsg is true.
     */
    fun showVoucherGenerationErrorMsg(showDefaultMsg: Boolean = true)
}
