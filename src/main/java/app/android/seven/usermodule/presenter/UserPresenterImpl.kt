/*
 * Presenter for a user screen that closes its view in two cases: when `true` arrives on the
 * injected finish subject, and when the login check returns credentials with a blank uuid. When
 * the credentials say so, it opens the password change instead. Bottom-bar clicks go to analytics.
 * Every Rx subscription is added to the base class's `disposableBag`, so each ends when that bag
 * is disposed.
 */
package app.android.seven.usermodule.presenter

import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.usermodule.view.UserView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

class UserPresenterImpl @Inject constructor(
    private val rxSchedulers: AppRxSchedulers,
    compositeDisposable: CompositeDisposable,
    private val userSettingsRepository: UserSettingsRepository,
    @Named("user_activity_finish") private val activityFinishSubject: PublishSubject<Boolean>,
    private val analyticsManager: AnalyticsManager
) : BasePresenterImpl<UserView>(rxSchedulers, compositeDisposable), UserPresenter {

    /**
     * The subscription starts at construction, possibly before any view is attached; `view?.`
     * drops finish events that arrive while there is no view.
     */
    init {
        observeActivityFinishSubject()
    }

    private fun observeActivityFinishSubject() {
        activityFinishSubject
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribe { shouldFinishActivity ->
                if (shouldFinishActivity) view?.finishActivity()
            }
            .apply {
                // Keeping the disposable in the bag is what ends this long-lived subject
                // subscription with the presenter.
                disposableBag.add(this)
            }
    }

    override fun checkLogin() {
        // No `subscribeOn` is applied here, so the call runs on whatever scheduler the repository
        // uses; only the result is moved to the main thread.
        userSettingsRepository.loginCheck()
            .observeOn(schedulers.main)
            .subscribe(
                { userCredentials ->
                    if (userCredentials.uuid.isNotBlank()) {
                        // A non-blank uuid with no password change required leaves the view
                        // untouched.
                        if (userCredentials.isPasswordChangeRequired) {
                            view?.startChangePassword()
                        }
                    } else {
                        // Any blank uuid, including an empty string, counts as not logged in.
                        // Errors are only logged and do not close the view.
                        view?.finishActivity()
                    }
                },
                { error ->
                    Timber.e(error)
                }
            ).apply {
                disposableBag.add(this)
            }
    }

    override fun logUserBottomNavigationBarClick(menuItem: String) {
        analyticsManager.logUserBottomNavigationBarClick(menuItem)
    }

}
