/*
 * Sends a security-question change and loads the list of selectable questions, passing the results
 * to the attached view. Both requests run on the io scheduler and are observed on schedulers.main.
 * Their subscriptions are added to the disposableBag inherited from the base presenter. The change
 * request shows a loader while it runs and routes network-level failures to the base presenter's
 * handleException.
 */
package app.android.seven.usermodule.presenter

import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.data.entity.SecurityQuestion
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.usermodule.repositories.UserRepository
import app.android.seven.usermodule.view.ChangeSecurityQuestionView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

class ChangeSecurityQuestionPresenterImpl @Inject constructor(
    rxSchedulers: AppRxSchedulers,
    compositeDisposable: CompositeDisposable,
    private val userRepository: UserRepository,
    private val appSettingsRepository: AppSettingsRepository
) : BasePresenterImpl<ChangeSecurityQuestionView>(rxSchedulers, compositeDisposable),
    ChangeSecurityQuestionPresenter {

    override fun sendChangeSecurityQuestionRequest(
        securityQuestion: String,
        securityAnswer: String,
        userPassword: String
    ) {
        // doOnSubscribe shows the loader, and doAfterTerminate hides it after the success or error
        // callback has run, whichever one fires.
        disposableBag.add(
            userRepository.changeSecurityQuestion(securityQuestion, securityAnswer, userPassword)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .doOnSubscribe(
                    {
                        view?.showLoader(true)
                    })
                .doAfterTerminate {
                    view?.showLoader(false)
                }
                .subscribe({
                    // The reply arrives as a response value rather than as an error, so an
                    // unsuccessful HTTP status is handled here instead of in the error callback.
                    if (it.isSuccessful) {
                        view?.successfullyChangedSecurityQuestion()
                    } else {
                        // errorMessage is null when there is no error body, or when it is not a
                        // JSON object with a "message".
                        val errorMessage =
                            it.errorBody()?.string()?.let { errorBody ->
                                runCatching { JSONObject(errorBody).getString("message") }.getOrNull()
                            }
                        view?.showError(errorMessage)
                    }

                }, { throwable ->
                    handleException(throwable)
                    // The failure has already been passed to the base presenter's handleException
                    // before it is logged here.
                    Timber.e("Change security question error: $throwable")
                })
        )
    }

    override fun getSecurityQuestions() {

        // A null question result leaves the view unchanged, and no loader is shown for this
        // request.
        disposableBag.add(
            appSettingsRepository.getSecurityQuestion()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    { securityQuestion: SecurityQuestion? ->
                        securityQuestion?.let { view?.setSecurityQuestions(it.questions) }
                    },
                    { throwable ->
                        view?.showError(throwable.message.toString())
                        Timber.e("Error getting SecurityQuestions: $throwable")
                    }
                )
        )
    }
}
