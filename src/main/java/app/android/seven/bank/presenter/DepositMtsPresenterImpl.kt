/*
 * Drives a top-up screen that deposits an MTS voucher to the user's phone through a
 * one-time-password flow, pushing results into a DepositMtsView. Loading the voucher list chains
 * into loading and normalising the stored phone number, and the pair of phone and selected voucher
 * value gate the submit button. Submitting requests an OTP session and polls its status until the
 * code is dispatched. Validating the code yields a deposit id, which is then confirmed and polled
 * until the deposit finishes. The session id, deposit id, voucher value and phone strings are
 * mutable fields that each step writes for the next, so the calls must run in that order.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.mapper.MtsVoucherData
import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.view.DepositMtsView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.notifier.InfoMessageNotifier
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DepositMtsPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val bankRepo: BankRepository,
    private val infoMessageNotifier: InfoMessageNotifier,
) : BasePresenterImpl<DepositMtsView>(schedulers, disposableBag), DepositMtsPresenter {

    /**
     * Voucher amount picked in updateSelection; it stays 0 until the user selects one, which keeps
     * the button disabled.
     */
    private var voucherValue: Int = 0
    private var vouchersList: List<MtsVoucherData> = emptyList()
    /**
     * Digits-only form sent to the OTP session request, e.g. 381641234567.
     */
    private var userMobileNumber: String = ""
    /**
     * Form with the leading + shown to the user and checked by verifyMobileNumber.
     */
    private var userMobileNumberForDisplay: String = ""
    /**
     * Set from the OTP session response and required by validateOtpCode, so validation only makes
     * sense after getOTPSession has succeeded.
     */
    private var sessionId = ""
    private var depositId = ""

    override fun getMtsConfig() {
        bankRepo.getMtsVouchersData()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .doOnSubscribe {
                // The full-screen loader shown here is hidden in getUserMobilePhoneNumber or on
                // error, so it spans both requests.
                view?.showLoadingOverAll(true)
            }
            .subscribe({ vouchers ->
                if (vouchers.isNotEmpty()) {
                    vouchersList = vouchers
                    view?.setVoucherData(data = vouchers)
                    // The phone lookup is chained here so the button state is checked only after
                    // vouchers are known.
                    getUserMobilePhoneNumber()
                } else {
                    view?.voucherDataErrorRetry()
                }
            }, { error ->
                Timber.e("getMtsConfig: ERROR")
                Timber.e(error)
                view?.showLoadingOverAll(false)
                view?.voucherDataErrorRetry()
            }).let { disposableBag.add(it) }
    }

    override fun getUserMobilePhoneNumber() {
        bankRepo.getUserMobilePhone()
            .map {
                // Runs before the scheduler switches, so the raw number is reformatted off the
                // main thread.
                formatMobileNumber(it)
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .doAfterTerminate {
                view?.showLoadingOverAll(false)
            }
            .subscribe({
                view?.setMobileNumber(it)
                userMobileNumberForDisplay = it
                // The display value is stored first and then stripped, e.g. +381641234567 becomes
                // 381641234567.
                userMobileNumber = formatNumberToMtsSpecifications(it)
                checkButtonStatus()
            }, {
                Timber.e("getUserMobilePhoneNumber: ERROR")
                Timber.e(it)
                // On failure the button is re-enabled instead of left disabled.
                view?.setButtonStatus(true)
            }).let { disposableBag.add(it) }
    }

    override fun validateOtpCode(code: String) {
        val jsonObject = JsonObject().apply {
            addProperty("otp", code)
            addProperty("sessionId", sessionId)
        }
        // A session id of "" is sent unchanged if no session was created.
        bankRepo.validateOTP(jsonObject)
            .observeOn(schedulers.main)
            .doOnSubscribe {
                view?.showLoading(true)
                view?.setButtonStatus(false)
            }
            .doAfterTerminate { view?.showLoading(false) }
            .subscribe({ response ->
                if (response.isSuccessful) {
                    response.body()?.let {
                        // Only a body containing depositId moves on to confirmation; any other
                        // successful body leaves the screen with the button disabled.
                        val json = JSONObject(it.string())
                        if (json.has("depositId")) {
                            depositId = json.getString("depositId")
                            Timber.i("getOTPSession: " + depositId)
                            confirmOTPDeposit()
                        }
                    }
                } else {
                    view?.setButtonStatus(true)
                    response.errorBody()?.let {
                        handelOTPErrorResponse(it.string())
                    }
                }
            }, {
                Timber.e("validateOtpCode: ERROR")
                view?.setButtonStatus(true)
                handleException(it)
            }).let { disposableBag.add(it) }
    }

    override fun emitSuccessInfoMsg(msg: String) {
        // A new Main-dispatcher scope is created per call and is not tied to the presenter's
        // disposables.
        CoroutineScope(Dispatchers.Main).launch {
            infoMessageNotifier.emitMessage(msg)
        }
    }

    override fun updateSelection(value: Int) {
        // Marks exactly the vouchers whose value matches; an unknown value leaves none selected.
        vouchersList.forEach {
            it.isSelected = it.value == value
        }
        // The whole list is pushed back so the view redraws the new selection.
        view?.setVoucherData(vouchersList)
        voucherValue = value
        checkButtonStatus()
    }

    /**
     * first throws NoSuchElementException when no voucher is selected, so callers need a prior
     * updateSelection with a listed value.
     */
    override fun getMobileNumberAndVoucher() =
        mapOf(
            "phone" to userMobileNumberForDisplay,
            "voucher" to vouchersList.first { it.isSelected }.fullValue
        )


    private fun checkButtonStatus() {
        // verifyMobileNumber also reports a number error to the view, so every button check can
        // flag the phone field.
        view?.setButtonStatus(verifyMobileNumber(userMobileNumberForDisplay) && voucherValue > 0)
    }

    /**
     * Normalises to international form: "0641234567" gives "+381641234567", "00381641234567" gives
     * "+381641234567", and a blank number gives "+381" so the user can type the rest.
     */
    private fun formatMobileNumber(value: String): String {
        if (value.isBlank()) {
            return "+381"
        } else {
            val firstCharacters = value.substring(startIndex = 0, endIndex = 2)

            return when {
                ("06" == firstCharacters) -> value.replaceFirst("0", "+381")
                ("00" == firstCharacters) -> value.replaceFirst("00", "+")
                else -> value
            }
        }
    }

    /**
     * Only the first matching branch applies; a number with + has every + removed, and one
     * starting 00381 loses the leading zeros.
     */
    private fun formatNumberToMtsSpecifications(value: String) =
        when {
            value.contains("+") -> value.replace("+", "")
            value.contains("00381") -> value.replaceFirst("00381", "381")
            else -> value
        }

    private fun verifyMobileNumber(value: String): Boolean {

        // Guards the five-character substring below; the blank default "+381" fails here.
        if (value.length < 5) {
            view?.setMobileNumberError()
            return false
        }

        val phoneStart = value.substring(startIndex = 0, endIndex = 5)
        // replace removes every occurrence of the prefix, not only the leading one.
        val phoneRemain = value.replace(phoneStart, "")

        // Example: "+381641234567" has prefix "+3816" and remainder "41234567" of length 8, so it
        // passes; a remainder shorter than 6 or longer than 8 fails.
        if (phoneStart != "+3816")
            view?.setMobileNumberError()
        else if (phoneRemain.length !in 6..8)
            view?.setMobileNumberError()
        else
            return true

        return false
    }

    override fun getOTPSession() {

        val jsonObject = JsonObject().apply {
            // Uses the digits-only form, not the display form.
            addProperty("phoneNumber", userMobileNumber)
            addProperty("voucher", voucherValue)
        }

        bankRepo.requestOTPSession(jsonObject)
            .observeOn(schedulers.main)
            .doOnSubscribe {
                view?.showLoading(true)
                // The button stays disabled while the session is pending and is re-enabled on
                // error or when the code is dispatched.
                view?.setButtonStatus(false)
            }
            .doAfterTerminate { view?.showLoading(false) }
            .subscribe({ response ->
                if (response.isSuccessful) {
                    response.body()?.let {
                        val json = JSONObject(it.string())
                        if (json.has("sessionId")) {
                            sessionId = json.getString("sessionId")
                            Timber.i("getOTPSession: " + sessionId)
                            // The in-progress message covers the polling that follows.
                            view?.showInProgressMessage()
                            getOTPSessionStatus()
                        }
                    }
                } else {
                    view?.setButtonStatus(true)
                    response.errorBody()?.let {
                        handelOTPErrorResponse(it.string())
                    }
                }
            }, {
                view?.setButtonStatus(true)
                handleException(it)
            }).let { disposableBag.add(it) }
    }

    // Polls every 5 seconds until the OTP session reaches a final state
    private fun getOTPSessionStatus() {
        // The delay applies after the response arrives, so each round takes at least five seconds
        // plus the request time.
        bankRepo.checkOTPStatus(sessionId)
            .delay(5, TimeUnit.SECONDS)
            .observeOn(schedulers.main)
            .subscribe({ response ->
                if (response.isSuccessful) {
                    response.body()?.let {
                        val json = JSONObject(it.string())
                        if (json.has("status")) {
                            val status = json.getString("status")
                            Timber.i("getOTPSessionStatus: " + status)
                            // Any status other than the three listed, including unknown ones,
                            // schedules another round with the same session id.
                            when (status) {
                                "DISPATCHED" -> {
                                    view?.setButtonStatus(true)
                                    view?.setOTPView()
                                }
                                "EXPIRED", "FAILED" -> view?.showErrorMessageOTPNotSend()
                                else -> getOTPSessionStatus()
                            }
                        } else
                            view?.showErrorMessageOTPNotSend()
                    }
                } else {
                    view?.setButtonStatus(true)
                    response.errorBody()?.let {
                        handelOTPErrorResponse(it.string())
                    }
                }

            }, {
                Timber.e("getOTPSessionStatus: ERROR")
                view?.setButtonStatus(true)
                handleException(it)
            }).let { disposableBag.add(it) }
    }

    /**
     * Error bodies with httpCode 403 are treated as an authentication failure; otherwise code and
     * message are passed to the view, with optInt and optString giving 0 and "" when a key is
     * absent.
     */
    private fun handelOTPErrorResponse(response: String) {

        try {
            val json = JSONObject(response)
            if (json.optInt("httpCode") == 403) view?.onAuthError()
            else {
                val code = json.optInt("code")
                val message = json.optString("message")
                view?.showErrorMessage(code, message)
            }
        } catch (e: JSONException) {
            e.message?.let { Timber.e(it) }
            view?.snackError("Unknown error!")
        }
    }

    private fun confirmOTPDeposit() {

        val jsonObject = JsonObject().apply {
            // depositId comes from validateOtpCode and is replaced below by the id the
            // confirmation returns.
            addProperty("depositId", depositId)
        }

        bankRepo.confirmOTPDeposit(jsonObject)
            .observeOn(schedulers.main)
            .subscribe({ response ->
                if (response.isSuccessful) {
                    response.body()?.let {
                        val json = JSONObject(it.string())
                        if (json.has("depositId")) {
                            depositId = json.getString("depositId")

                            // Polling starts before the progress message is shown; the first
                            // status check still waits five seconds.
                            checkOTPDepositStatus(depositId)
                            view?.showPayInProgress()

                        }
                    }
                } else {
                    view?.setButtonStatus(true)
                    response.errorBody()?.let {
                        handelOTPErrorResponse(it.string())
                    }
                }
            }, {
                Timber.e("confirmOTPDeposit: ERROR")
                view?.setButtonStatus(true)
                handleException(it)
            }).let { disposableBag.add(it) }
    }

    // Polls every 5 seconds until the deposit reaches a final state
    private fun checkOTPDepositStatus(depositId: String) {
        // The id is passed as a parameter, so each round reuses the value given at the start
        // rather than the field.
        bankRepo.checkOTPDepositStatus(depositId)
            .delay(5, TimeUnit.SECONDS)
            .observeOn(schedulers.main)
            .subscribe({ response ->
                if (response.isSuccessful) {
                    response.body()?.let {
                        val json = JSONObject(it.string())
                        if (json.has("status")) {
                            val status = json.getString("status")
                            Timber.i("checkOTPDepositStatus: " + status)
                            when (status) {
                                "COMPLETED" -> {
                                    // resetAll is called on every terminal path, including HTTP
                                    // errors and exceptions, returning the screen to its start
                                    // state.
                                    view?.resetAll()
                                    view?.showSuccessMessage()
                                }
                                "EXPIRED", "FAILED" -> {
                                    view?.showErrorMessageOTPNotSend()
                                    view?.resetAll()
                                }
                                else -> checkOTPDepositStatus(depositId)
                            }
                        }
                    }
                } else {
                    view?.resetAll()
                    response.errorBody()?.let {
                        handelOTPErrorResponse(it.string())
                    }
                }
            }, {
                Timber.e("checkOTPDepositStatus: ERROR")
                view?.resetAll()
                handleException(it)
            }).let { disposableBag.add(it) }
    }

}
