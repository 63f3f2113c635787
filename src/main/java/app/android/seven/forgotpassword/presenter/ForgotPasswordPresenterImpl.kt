/*
 * Checks the entered username and sends the reset request only when the check passes. The request
 * runs on the io scheduler, and its result is handed back to the attached view on the main
 * scheduler. A failed check, an unsuccessful HTTP reply, a NoNetworkException and any other error
 * each lead to a different view callback. Every subscription goes into the shared disposable bag,
 * so clearDisposables drops any reply that has not yet arrived.
 */
package app.android.seven.forgotpassword.presenter

import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.Validator
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.forgotpassword.api.ForgotPasswordApi
import app.android.seven.forgotpassword.view.ForgotPasswordView
import app.android.seven.network.ErrorHandler

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

class ForgotPasswordPresenterImpl @Inject constructor(
    disposableManager: CompositeDisposable,
    rxSchedulers: AppRxSchedulers,
    private val forgotPasswordApiService: ForgotPasswordApi,
    private val appLanguage: String,
    private val analyticsManager: AnalyticsManager,
    private val companyInfo: CompanyInfo
) : BasePresenterImpl<ForgotPasswordView>(
    schedulers = rxSchedulers,
    disposableBag = disposableManager
), ForgotPasswordPresenter {

    override fun validateForgotPasswordForm(username: String) {
        when {
            // An empty string fails before the email check runs. Because view is nullable, the
            // error is dropped silently when no view is attached.
            username.isEmpty() || !Validator.isEmailValid(username) -> view?.invalidEmailAddress()
            else -> sendResetPasswordRequest(username)
        }
    }

    override fun clearDisposables() {
        // clear disposes the current subscriptions but, unlike dispose, leaves the bag usable for
        // later requests.
        disposableBag.clear()
    }

    override fun logForgotPasswordOpenEvent() {
        analyticsManager.logOpenEvent("forgot_password")
    }

    private fun sendResetPasswordRequest(username: String) {
        disposableBag.add(doResetPasswordApiCall(username)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(
                {
                    // The call returns the whole Response, so non-2xx replies arrive here rather
                    // than in the error branch, and ErrorHandler turns them into a message.
                    if (it.isSuccessful) {
                        view?.onResetPasswordSuccess(username)
                    } else {
                        view?.onError(ErrorHandler.handle(it))
                    }
                },
                {
                    // Any other throwable is shown by its message, and a null message becomes the
                    // literal text null through toString.
                    if (it is NoNetworkException) view?.noInternet()
                    else view?.onError(it.message.toString())
                }
            ))
    }

    private fun doResetPasswordApiCall(user: String): Single<Response<ResponseBody>> {
        // The platform header is always the fixed value Mobile, and the uuid header comes from
        // companyInfo.id.
        return forgotPasswordApiService.resetPassword(
            user,
            appLanguage,
            companyInfo.id,
            "Mobile"
        )
    }
}
