/*
 * Drives the account-closure screen over RxJava. getWebContent loads header content. closeAccount
 * validates input, turns the chosen period into a future timestamp string and sends the closure
 * through UserRepository. Both run their work on the io scheduler, deliver to the main thread, and
 * call hideShowContent(false) on subscribe and hideShowContent(true) when the work ends. Each
 * subscription is added to disposableBag from BasePresenterImpl. Every view call uses view?, so
 * results that arrive while view is null are dropped.
 */
package app.android.seven.usermodule.presenter

import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.Constants
import app.android.seven.base.util.getCurrentDayAndTimeAndIncreaseTimeByX
import app.android.seven.base.util.getCurrentDayAndTimeAndIncreaseTimeByXMonths
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.usermodule.repositories.UserRepository
import app.android.seven.usermodule.view.AccountClosureView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.HttpException

class AccountClosurePresenterImpl @Inject constructor(compositeDisposable: CompositeDisposable, private val userRepository: UserRepository) : BasePresenterImpl<AccountClosureView>(disposableBag = compositeDisposable), AccountClosurePresenter {

    /**
     * The doOnSuccess and doOnError hooks sit upstream of subscribe, so content is restored before
     * showWebContent or an error message reaches the view.
     */
    override fun getWebContent() {
        disposableBag.add(userRepository.getWebHeaderContent()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                view?.hideShowContent(true)
            }
            .doOnSuccess {
                view?.hideShowContent(true)
            }
            .doOnSubscribe {
                view?.hideShowContent(false)
            }
            .subscribe({
                view?.showWebContent(it)
            }, {
                // A non-network error without a message shows an empty message.
                when (it) {
                    is NoNetworkException -> view?.noInternetMessage()
                    else -> view?.showError(it.message ?: "")
                }
            }))
    }

    /**
     * The checks run in order: password, then message, then period. The first failure shows its
     * own error and nothing is sent; for example, an empty password and an empty message show only
     * showEmptyPasswordError.
     */
    override fun closeAccount(isPermanentlyClosed: Boolean, dateTo: Int,
                              password: String, message: String) {
        if(password == "") {
            view?.showEmptyPasswordError()
            return
        }

        if(message == "") {
            view?.showEmptyMessageError()
            return
        }

        if(dateTo == 0) {
           view?.showPeriodErrorMessage()
            return
        }

        // Computed once, so the same string is sent to the server and later passed to
        // successfullyCloseAccount.
        val dayTo = getIncreasedDateTime(dateTo)

        disposableBag.add(userRepository.closeAccount(
            isPermanentlyClosed,
            dayTo,
            password,
            message)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                view?.hideShowContent(true)
            }
            .doOnSubscribe {
                view?.hideShowContent(false)
            }
            .doOnComplete {
                view?.hideShowContent(true)
            }
            .subscribe({
                view?.successfullyCloseAccount(dayTo)
            }, {
                // No network shows the offline message. An HTTP code below 500 shows the server's
                // message when it can be read. A 5xx code and any other exception call
                // exitApplication.
                when (it) {
                    is NoNetworkException -> view?.noInternetMessage()
                    is HttpException -> if (it.code() < 500) {
                        JSONObject.NULL
                        // A missing error body or one that is not a JSON object falls back to the
                        // HTTP message.
                        val jsonObjError = try {
                            JSONObject(it.response()?.errorBody()?.string() ?: "")
                        } catch (e: Exception) {
                            null
                        }
                        // For example, the body {"message":"Wrong password"} shows "Wrong
                        // password", while {} or an unparsable body shows the HTTP response
                        // message. optString also turns a non-string message into text.
                        if (jsonObjError != null && jsonObjError.has("message"))
                            view?.showError(jsonObjError.optString("message"))
                        else view?.showError(it.message())
                    } else {
                        view?.exitApplication()
                    }
                    else -> view?.exitApplication()
                }
            }))
    }

    /**
     * For example, 7 becomes 168 hours from now, while 3 becomes three months from now. Both
     * results use FORMAT_YYYY_MM_DDHHMMSS, and any value other than 7 is treated as months.
     */
    private fun getIncreasedDateTime(selectedValueFromSpinner: Int): String {
        // 7 stands for a week and is added in hours; any other value is a number of months
        return if(selectedValueFromSpinner == 7) {
            getCurrentDayAndTimeAndIncreaseTimeByX(selectedValueFromSpinner * 24, Constants.FORMAT_YYYY_MM_DDHHMMSS)
        } else getCurrentDayAndTimeAndIncreaseTimeByXMonths(selectedValueFromSpinner, Constants.FORMAT_YYYY_MM_DDHHMMSS)
    }
}
