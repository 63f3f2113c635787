/*
 * Implements the deposit screen presenter by subscribing one Rx chain per call to a repository and
 * adding each Disposable to the shared disposableBag from the base class. Results are delivered on
 * the main scheduler to the attached view, which is read with ?. at delivery time, so results
 * arriving with no view attached are dropped. Provider loading shows the loading indicator around
 * the request and handles NoNetworkException apart from other failures. The self-exclusion, token
 * and verification lookups only log their errors. Payment intent logging is a direct synchronous
 * call with no Rx involved.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.view.DepositView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.data.entity.UisSelfExclusion
import app.android.seven.data.repositorie.UserSettingsRepository
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

class DepositPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers, disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val analyticsManager: AnalyticsManager,
    private val userSettingsRepository: UserSettingsRepository
) : BasePresenterImpl<DepositView>(schedulers, disposableBag), DepositPresenter {

    /**
     * The dialog appears only when checkUisExclusionStatus returns a non-null message. An empty
     * Maybe or a null message leaves the screen untouched.
     */
    override fun checkUisSelfExclusion() {
        disposableBag.add(
            userSettingsRepository.getUisSelfExclusionMaybe()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    { uisSelfExclusion ->
                        UisSelfExclusion.checkUisExclusionStatus(uisSelfExclusion)?.let { message ->
                            view?.showUisSelfExcludedDialog(message)
                        }
                    },
                    { error: Throwable? -> Timber.e(error) }
                )
        )
    }

    override fun getDepositProviders() {
        disposableBag.add(
            repository.getDepositPaymentProviders()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .doOnSubscribe { view?.showLoading(true) }
                .doAfterTerminate { view?.showLoading(false) }
                .subscribe({
                    // The provider list from the repository goes to the adapter unchanged.
                    view?.populateAdapterList(it)
                }, { error: Throwable ->
                    if (error is NoNetworkException) {
                        // For particular no internet exception show connection view
                        view?.showNoInternetError()
                    } else {
                        // Every other error goes to the base class handler instead of the
                        // connection view.
                        handleException(error)
                    }
                })
        )
    }

    /**
     * There is no subscribeOn here, so the call runs on the calling thread unless the repository
     * sets its own scheduler. Failures log a fixed message and drop the error itself.
     */
    override fun getUserToken() {
        disposableBag.add(
            repository.getUserToken()
                .observeOn(schedulers.main)
                .subscribe({
                    view?.setUserToken(it)
                }, { error: Throwable ->
                    Timber.e("getUserToken: ERROR")
                }))
    }

    override fun logPaymentIntentEvent(paymentType: String) {
        // The second argument is always false for this screen.
        analyticsManager.logPaymentIntentEvent(paymentType, false)
    }

    override fun checkUserVerificationStatus() {
        disposableBag.add(
            userSettingsRepository.getUserVerificationStatusSingleCached()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // The view is updated only for a 2xx response whose body has a verified
                        // block. Other status codes, a missing body or a missing block are ignored
                        // silently.
                        response.body()?.verified?.let {
                            view?.setUserVerificationStatus(it.email, it.identity)
                        }
                    }
                }, {
                    // Failures are only logged, and the view keeps its current verification state.
                    Timber.e("Error getting user verification status: $it")
                })
        )
    }
}
