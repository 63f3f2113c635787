/*
 * Validates a password-change form and, only if every check passes, sends one of three
 * password-change requests, reporting progress, success and errors to the attached view.
 * sendChangePasswordRequest runs checkValidationInputs first, and setNewPassword then picks the
 * repository call from which of token, hash and email are present. The request runs on the io
 * scheduler and its results arrive on the Android main thread. Its subscription goes into the
 * disposableBag shared with the base presenter, which removeSubscriber clears.
 */
package app.android.seven.usermodule.presenter

import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.Validator
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.usermodule.repositories.UserRepository
import app.android.seven.usermodule.view.ChangePasswordView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.HttpException

class ChangePasswordPresenterImpl @Inject constructor(
    rxSchedulers: AppRxSchedulers,
    compositeDisposable: CompositeDisposable,
    private val userRepository: UserRepository) : BasePresenterImpl<ChangePasswordView>(rxSchedulers, compositeDisposable), ChangePasswordPresenter {

    override fun sendChangePasswordRequest(
        oldPassword: String,
        newPassword: String,
        newPasswordRepeatPassword: String,
        token: String,
        hash: String,
        email: String
    ) {
        val isPasswordsInputsValid = checkValidationInputs(oldPassword, newPassword, newPasswordRepeatPassword, token, hash, email)

        if (isPasswordsInputsValid)
            setNewPassword(oldPassword, newPassword, newPasswordRepeatPassword, token, hash, email)
    }

    private fun checkValidationInputs(
        oldPassword: String,
        newPassword: String,
        newPasswordRepeatPassword: String,
        token: String,
        hash: String,
        email: String
    ): Boolean {
        // check for empty inputs; the old password is only required when there is no token
        if (token.isBlank() && oldPassword == "" || newPassword == "" || newPasswordRepeatPassword == "") {
            // Each empty field gets its own view callback, so several can be flagged in one pass;
            // fields are compared with "" exactly, so a whitespace-only value passes this step and
            // goes on to the pattern check.
            if (oldPassword == "") view?.emptyOldPassword()
            if (newPassword == "") view?.emptyNewPassword()
            if (newPasswordRepeatPassword == "") view?.emptyRepeatPassword()
            return false
        }

        // Both new fields are checked against the pattern and each failure is reported separately;
        // the equality check below runs only once both pass, so a mismatch is never reported
        // together with a pattern error.
        if (!Validator.isPasswordValid(newPassword) || !Validator.isPasswordValid(newPasswordRepeatPassword)) {
            if (!Validator.isPasswordValid(newPassword)) view?.wrongPatternNewPassword()
            if (!Validator.isPasswordValid(newPasswordRepeatPassword)) view?.wrongPatternRepeatPassword()
            return false
        }

        // check if the new password and the new password repeat are the same
        if(newPassword != newPasswordRepeatPassword) {
            view?.passwordsDoesntMatch()
            return false
        }

        return true
    }

    private fun setNewPassword(
        oldPassword: String,
        newPassword: String,
        newPasswordRepeatPassword: String,
        token: String,
        hash: String,
        email: String
    ) {
        // The branch is picked from the identifiers given: with token "" the old password is sent;
        // with token, hash and email all non-blank the reset call is used; with a token but a
        // blank hash or email, changePasswordFromEmail is used.
        val changePass = when {
            token.isBlank() -> {
                userRepository.changePassword(
                    oldPassword,
                    newPassword,
                    newPasswordRepeatPassword
                )
            }
            !token.isBlank() && !hash.isBlank() && !email.isBlank() -> {
                userRepository.changeEmailPasswordReset(
                    token,
                    hash,
                    email,
                    newPassword,
                    newPasswordRepeatPassword
                )
            }
            else -> {
                userRepository.changePasswordFromEmail(
                    token,
                    newPassword,
                    newPasswordRepeatPassword
                )
            }
        }

        // The progress view is shown on subscribe and hidden on error or completion, before the
        // matching callback below runs.
        disposableBag.add(
            changePass
                .subscribeOn(schedulers.io)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showHideViews(true) }
                .doOnError { view?.showHideViews(false) }
                .doOnComplete { view?.showHideViews(false) }
                .subscribe({
                    view?.successfullyChangedPassword()
                }, { throwable ->
                    if (throwable is HttpException) {
                        // A missing or non-JSON error body falls back to an empty JSONObject, so
                        // optInt gives 0 and optString gives "", and that "" goes to showError.
                        val loginErrorJSON = runCatching { JSONObject(throwable.response()?.errorBody()?.string()) }
                            .getOrElse { JSONObject() }

                        // httpCode is a field read from the error body, not the HTTP status; when
                        // it is 403 the message is shown as a toast instead of through showError.
                        if (loginErrorJSON.optInt("httpCode") == 403){
                            view?.toastMsg(loginErrorJSON.optString("message"))
                        }
                        else view?.showError(loginErrorJSON.optString("message"))

                    } else if (throwable is NoNetworkException) {
                        view?.noInternetMessage()
                    } else {
                        // Any other failure shows its message as a toast, and nothing is shown
                        // when that message is null.
                        throwable.message?.let { view?.toastMsg(it) }
                    }
                })
        )
    }

    override fun removeSubscriber() {
        // clear disposes the held subscriptions but, unlike dispose, leaves the bag usable, so
        // later requests can still be added.
        if (!disposableBag.isDisposed) disposableBag.clear()
    }
}
