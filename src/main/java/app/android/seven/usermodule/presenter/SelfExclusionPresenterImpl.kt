/*
 * Drives a self-exclusion screen: it loads header web content and the list of excludable products
 * together, then checks the user's exclusion request and sends it through UserRepository. Both
 * flows do their network work on the io scheduler and deliver results on the Android main thread.
 * Their subscriptions go into the disposableBag handed to BasePresenterImpl. The view's loader is
 * shown when a request is subscribed and hidden on success or failure, so each path ends with it
 * hidden. Lost network goes to noInternetMessage, and every other failure ends in showError.
 */
package app.android.seven.usermodule.presenter

import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.Constants
import app.android.seven.base.util.formatMillisToFormat
import app.android.seven.base.util.getCurrentDayAndTimeAndIncreaseTimeByXMonths
import app.android.seven.base.util.getCurrentTimestamp
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.usermodule.repositories.UserRepository
import app.android.seven.usermodule.response.SelfExcludedItemProduct
import app.android.seven.usermodule.view.SelfExclusionView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.HttpException

class SelfExclusionPresenterImpl @Inject constructor(
    compositeDisposable: CompositeDisposable,
    private val userRepository: UserRepository) :
    BasePresenterImpl<SelfExclusionView>(disposableBag = compositeDisposable), SelfExclusionPresenter {

    override fun getWebContent() {
        // Single.zip waits for both requests and emits one pair, with web content first and
        // products second. If either request fails, the whole call fails and no content is shown.
        disposableBag.add(
            Single.zip(
                userRepository.getWebHeaderSelfExclusionContent(),
                userRepository.getSelfExcludedProducts()
            ) { webContent, bootProducts -> webContent to bootProducts }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.showHideContent(true)
                }
                .doOnSuccess {
                    view?.showHideContent(false)
                }
                .doOnError {
                    view?.showHideContent(false)
                }
                .subscribe({ response ->
                    view?.showWebContent(response.first, response.second)
                }, { throwable ->
                    when (throwable) {
                        is NoNetworkException -> {
                            view?.noInternetMessage()
                        }
                        else -> {
                            // A throwable with a null message shows an empty message, which asks
                            // the view for its generic error text.
                            view?.showError(throwable.message ?: "")
                        }
                    }
                }))
    }

    /**
     * dateTo is a count of months added to the current time, and products is a map keyed by Int
     * that is passed to the repository as it is.
     */
    override fun excludeProduct(
        isPermanentlyClosed: Boolean,
        dateTo: Int,
        password: String,
        exclusionReason: String,
        products: Map<Int, SelfExcludedItemProduct>
    ) {
        // The checks run in a fixed order and only the first failing one is reported. For example,
        // an empty password with no products shows just the password error. The request is sent
        // only when all four checks pass.
        when {
            password == "" -> {
                view?.showPasswordErrorMessage()
            }
            products.isEmpty() -> {
                view?.showSelectedProductsErrorMessage()
            }
            // Zero means no period was chosen; any other value becomes that many months added to
            // now.
            dateTo == 0 -> {
                view?.showPeriodErrorMessage()
            }
            exclusionReason.isEmpty() -> {
                view?.showReasonErrorMessage()
            }
            else -> {
                disposableBag.add(
                    userRepository.selfExclude(
                        isPermanentlyClosed,
                        getIncreasedDateTime(dateTo),
                        password,
                        products
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            view?.showHideContent(true)
                        }
                        .doOnError {
                            view?.showHideContent(false)
                        }
                        .doOnComplete {
                            view?.showHideContent(false)
                        }
                        .subscribe({
                            // The end date shown is computed again from dateTo and cut down to
                            // yyyy-MM-dd, so with dateTo 3 the user sees the date three months
                            // from now without a time.
                            view?.successfullyExcludedFromProducts(
                                getCurrentTimestamp(getIncreasedDateTime(dateTo))
                                    .formatMillisToFormat("yyyy-MM-dd")
                            )
                        }, { throwable ->
                            when {
                                throwable is NoNetworkException -> {
                                    view?.noInternetMessage()
                                }
                                throwable is HttpException -> {
                                    // Client errors (codes below 500) may carry a JSON body whose
                                    // message field is shown as it is. Server errors send an empty
                                    // message, which asks the view for its generic text.
                                    if (throwable.code() < 500) {
                                        var errorMessage: Any? = JSONObject.NULL
                                        // A missing error body or a non-JSON body falls back to
                                        // the exception's own message.
                                        errorMessage = try {
                                            JSONObject(throwable.response()?.errorBody()?.string() ?: "")
                                        } catch (e: Exception) {
                                            JSONObject()
                                        }
                                        // A body such as {"message":"X"} shows X. A body without
                                        // that key shows the HTTP status message that
                                        // HttpException.message() returns.
                                        if (errorMessage.has("message")) {
                                            view?.showError(errorMessage.optString("message"))
                                        } else {
                                            view?.showError(throwable.message())
                                        }
                                    } else {
                                        view?.showError("")
                                    }
                                }
                                else -> {
                                    view?.showError("")
                                }
                            }
                        })
                )
            }
        }
    }

    /**
     * Turns a month count into a timestamp string in Constants.FORMAT_YYYY_MM_DDHHMMSS; with 6,
     * the result is the current date and time moved six months ahead.
     */
    private fun getIncreasedDateTime(selectedValueFromSpinner: Int): String {
        return getCurrentDayAndTimeAndIncreaseTimeByXMonths(
            selectedValueFromSpinner,
            Constants.FORMAT_YYYY_MM_DDHHMMSS
        )
    }
}
