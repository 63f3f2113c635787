/*
 * Declares the actions the DepositMtsView screen can trigger: phone number and config loading, OTP
 * session and code validation, selection updates, and success messages.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositMtsView
import app.android.seven.base.mvp.BasePresenter

interface DepositMtsPresenter : BasePresenter<DepositMtsView> {
    fun getUserMobilePhoneNumber()
    fun getMtsConfig()
    fun getMobileNumberAndVoucher(): Map<String, String>
    fun getOTPSession()
    fun validateOtpCode(code: String)
    fun emitSuccessInfoMsg(msg: String)
    fun updateSelection(value: Int)
}
