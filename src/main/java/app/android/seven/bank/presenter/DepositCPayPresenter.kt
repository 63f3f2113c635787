/*
 * Contract for a CPay deposit presenter: prefills phone and amount, sends deposits, handles OTP
 * configuration and submission, and checks user verification.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositCPayView
import app.android.seven.base.mvp.BasePresenter

interface DepositCPayPresenter : BasePresenter<DepositCPayView> {

    fun setPhoneNumberAndDefaultAmount(name: String)

    fun sendTransactionDepositRequest(
        providerName: String,
        phoneNumber: String,
        amount: String
    )

    fun getOtpConfigDetails()

    fun sendTransactionOtpRequest(otp: String, counter: Int = 0)

    fun emitSuccessInfoMsg(msg: String)

    fun checkUserVerificationStatus()

}
