/*
 * CPay deposit view: sets the phone and amount fields, shows verification status, switches the
 * input UI to OTP, toggles two loaders, and shows success or an error.
 */
package app.android.seven.bank.view

import app.android.seven.bank.utils.StatusResponse
import app.android.seven.base.mvp.BaseView

interface DepositCPayView : BaseView {
    fun showDepositSuccessMessage()
    /**
     * statusCode defaults to null when no status is given.
     */
    fun showDepositErrorMsg(statusCode: StatusResponse? = null)
    fun setPhoneNumberField(phoneNumber: String)
    fun setUserVerificationStatus(verified: Boolean)
    fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, default: String)
    fun showLoading(loading: Boolean)
    fun showScreenLoader(loading: Boolean)
    /**
     * phone and otpSentToEmail have defaults, so a caller may pass only isOtp.
     */
    fun updateInputUi(isOtp: Boolean, phone: String = "", otpSentToEmail: Boolean = false)
}
