/*
 * Drives the jackpot screen. It asks AjsRepository for a web URL on the io scheduler, gives the
 * result to the view on the main thread, and reports page opens to analytics. The subscription is
 * kept in disposableBag from BasePresenterImpl. Every view call uses view?., so nothing runs when
 * no view is attached.
 */
package app.android.seven.presenter

import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.repositories.AjsRepository
import app.android.seven.ui.ajs.AjsJackpotView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class AjsJackpotPresenterImpl @Inject constructor(
    rxSchedulers: AppRxSchedulers,
    compositeDisposable: CompositeDisposable,
    private val ajsRepository: AjsRepository,
    private val analyticsManager: AnalyticsManager
) : BasePresenterImpl<AjsJackpotView>(
    rxSchedulers,
    compositeDisposable
),
    AjsJackpotPresenter {
    override fun getJackpotParameters() {
        disposableBag.add(
            ajsRepository
                .buildWebUrl()
                .subscribeOn(schedulers.io)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { view?.showHideProgressBar(true) }
                .doOnSuccess { view?.showHideProgressBar(true) }
                .doOnSubscribe {
                    // This runs as soon as subscribeWith is called and passes false before the io
                    // work starts; doOnSuccess and doOnError then pass true before the observer
                    // gets the outcome.
                    view?.showHideProgressBar(false)
                }
                .subscribeWith(
                    object : DisposableSingleObserver<String>() {
                        override fun onSuccess(t: String) {
                            view?.loadUrl(t)
                        }
                        // e.message can be null, and showError gets it unchanged.
                        override fun onError(e: Throwable) {
                            view?.showError(e.message)
                        }
                    }
                )
        )
    }

    override fun logGlobalJackpotOpenEvent() {
        analyticsManager.logOpenPageEvent(
            "banner_open",
            "global_jackpot"
        )
    }
}
