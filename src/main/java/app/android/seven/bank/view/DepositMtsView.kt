/*
 * MTS deposit view: moves between mobile number entry and OTP, sets the button state and two
 * loaders, lists voucher data, and shows success, in-progress, OTP failure or coded error
 * messages, with a call to reset everything.
 */
package app.android.seven.bank.view

import app.android.seven.bank.mapper.MtsVoucherData
import app.android.seven.base.mvp.BaseView

interface DepositMtsView : BaseView {
    fun showLoading(loading: Boolean)
    fun showUserAccount()
    fun setOTPView()
    fun setMobileNumber(mobile: String)
    fun setMobileNumberError()
    fun setButtonStatus(enabled: Boolean)
    fun showLoadingOverAll(loading: Boolean)
    fun showSuccessMessage()
    fun showPayInProgress()
    fun showInProgressMessage()
    fun voucherDataErrorRetry()
    fun showErrorMessageOPTDeliveryFailed()
    fun showErrorMessageOTPNotSend()
    /**
     * Takes a numeric response code together with fallback message text.
     */
    fun showErrorMessage(responseCode: Int, defaultMessage: String)
    fun resetAll()
    fun setVoucherData(data: List<MtsVoucherData>)


}
