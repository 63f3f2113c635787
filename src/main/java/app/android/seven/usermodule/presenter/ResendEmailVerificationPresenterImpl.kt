/*
 * Asks the repository to send the verification email again and reports progress, success or error
 * to the attached view. The request runs on the io scheduler and is observed on the Android main
 * thread. Its subscription is held in the base presenter's disposableBag until removeSubscriber
 * clears it.
 */
package app.android.seven.usermodule.presenter

import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.usermodule.repositories.UserRepository
import app.android.seven.usermodule.view.ResendEmailVerificationView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.HttpException

class ResendEmailVerificationPresenterImpl @Inject constructor(
    rxSchedulers: AppRxSchedulers,
    compositeDisposable: CompositeDisposable,
    private val userRepository: UserRepository) : BasePresenterImpl<ResendEmailVerificationView>(rxSchedulers, compositeDisposable), ResendEmailVerificationPresenter {

    override fun resendEmailVerificationRequest() {
            // Progress is shown on subscribe and hidden on completion or error, before the success
            // or error callback below runs.
            disposableBag.add(
                userRepository.resendVerificationEmail()
                    .subscribeOn(schedulers.io)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe{ view?.showHideProgress(true) }
                    .doOnComplete { view?.showHideProgress(false) }
                    .doOnError { view?.showHideProgress(false) }
                    .subscribe({
                        view?.showSuccess()
                    }, { throwable ->
                        if(throwable is NoNetworkException) view?.noInternetMessage()
                        else if(throwable is HttpException) {
                            // A missing or non-JSON error body gives null, and a body without
                            // "message" gives "", so the view may receive null or ""; errors other
                            // than HTTP and no-network pass null.
                            val loginErrorJSON = try { JSONObject(throwable.response()?.errorBody()?.string()) } catch (e: Exception) { null }
                            view?.showError(loginErrorJSON?.optString("message"))
                        }  else view?.showError(null)
                    })
            )
    }

    override fun removeSubscriber() {
        if (!disposableBag.isDisposed) disposableBag.clear()
    }
}
