/*
 * Presenter for the user security screen. It announces account closure and then removes the user,
 * exiting the app on success. It shows the security-question change option only for an active
 * question. It logs item clicks and sends navigation to the dashboard. Rx subscriptions go into
 * the base `disposableBag`; the dashboard emission runs in a coroutine instead.
 */
package app.android.seven.usermodule.presenter

import app.android.seven.base.data.Destination
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.usermodule.repositories.UserRepository
import app.android.seven.usermodule.view.UserSecurityView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class UserSecurityPresenterImpl @Inject constructor(
    rxSchedulers: AppRxSchedulers,
    compositeDisposable: CompositeDisposable,
    private val mUserRepository: UserRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val analyticsManager: AnalyticsManager,
    @Named("account_closed")private val accountClosedNotifier: PublishSubject<String>,
    private val destinationChangeNotifier: DestinationChangeNotifier
) : BasePresenterImpl<UserSecurityView>(rxSchedulers, compositeDisposable), UserSecurityPresenter {

    override fun removeUser(closedUntil: String) {
        // The closure date is published before removal starts, so listeners receive it even when
        // the removal later fails.
        accountClosedNotifier.onNext(closedUntil)
        // A failed removal is logged and does not exit the app.
        mUserRepository.removeUser().subscribe({
            // The app exits only when removal completes. No schedulers are set, so this runs on
            // the thread the repository's `Completable` signals on.
            view?.exitApplication()
        }, { error ->
            Timber.e("Remove user error: $error")
        }).apply { disposableBag.add(this) }
    }

    override fun logItemClick(title: String) {
        analyticsManager.logUserProfileItemClick(title)
    }

    override fun checkSecurityQuestionChangeVisibility() {
        // Visibility requires a non-null question with `active` true. For example, a null question
        // or `active == false` both hide the option.
        appSettingsRepository.getSecurityQuestion()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .let { single ->
                disposableBag.add(
                    single.subscribe(
                        { question ->
                            view?.showChangeSecurityQuestion(question != null && question.active)
                        },
                        { error ->
                            Timber.e("Check security question visibility error: $error")
                            // On error the option is hidden rather than left in its previous
                            // state.
                            view?.showChangeSecurityQuestion(false)
                        }
                    )
                )
            }
    }

    override fun setDestinationDashboard() {
        // A new scope is created on each call and is not kept by the presenter, so nothing here
        // cancels the launch when the view detaches.
        CoroutineScope(Dispatchers.Main).launch {
            destinationChangeNotifier.emitDestination(Destination.Dashboard)
        }
    }

}
