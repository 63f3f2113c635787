/*
 * Presenter for the withdrawal screen that loads payment providers, pending withdrawals, the user
 * token and account status from repositories and pushes the results to the attached view. Each
 * request is an Rx chain added to the inherited disposable bag and delivered on the main
 * scheduler. View calls are null-safe, so a detached view is skipped. Providers must load first:
 * their list is cached in providerItems, then used to relabel pending withdrawals and to look up a
 * tapped provider.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.mapper.ProviderItem
import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.view.WithdrawalView
import app.android.seven.base.data.Destination
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.data.entity.UisSelfExclusion
import app.android.seven.data.repositorie.UserSettingsRepository
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import timber.log.Timber

class WithdrawalPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val destinationChangeNotifier: DestinationChangeNotifier,
    private val analyticsManager: AnalyticsManager
) : BasePresenterImpl<WithdrawalView>(schedulers, disposableBag), WithdrawalPresenter {

    /**
     * Cached provider list, empty until getWithdrawalProviders succeeds; while it is empty,
     * pending items keep their server titles and provider lookups fail.
     */
    private var providerItems = emptyList<ProviderItem>()

    override fun checkUisSelfExclusion() {
        disposableBag.add(
            userSettingsRepository
                .getUisSelfExclusionMaybe()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({
                    // checkUisExclusionStatus may return null, and then no dialog is shown; an
                    // empty Maybe completes without reaching this block either.
                    UisSelfExclusion.checkUisExclusionStatus(it)?.let { isSelfExcluded ->
                        view?.showUisSelfExcludedDialog(isSelfExcluded)
                    }
                }, {
                    // Failures are only logged; the view gets no feedback.
                    Timber.e(it)
                })
        )
    }

    override fun getWithdrawalProviders() {
        disposableBag.add(
            repository
                .getWithdrawalPaymentProviders()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    // Loading is shown on subscribe and hidden after either success or error.
                    view?.showLoading(true)
                }
                .doAfterTerminate {
                    view?.showLoading(false)
                }
                .subscribe({ providers ->
                    providerItems = providers

                    // The cache is assigned before the view update and before the pending request,
                    // which reads it when relabelling items.
                    view?.populateAdapterList(providers)
                    //Providers fetched. Now get pending withdrawal
                    getPendingWithdrawals()
                }, {
                    // Only a missing connection is shown to the user; other errors are just
                    // logged.
                    if(it is NoNetworkException) view?.showNoInternet()
                    Timber.e(it)
                })
        )
    }

    /**
     * No subscribeOn is applied here, so the request is subscribed on the calling thread unless
     * the repository's Single switches threads itself.
     */
    override fun getPendingWithdrawals() {
        disposableBag.add(
            repository
                .requestPendingWithdrawals()
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    view?.showLoading(true)
                }
                .doAfterTerminate {
                    view?.showLoading(false)
                }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // A successful response with a null body or null withdrawalData leaves the
                        // view's pending list unchanged.
                        response.body()?.let {
                            it.withdrawalData?.let { data ->
                                data
                                    .map { item ->
                                        val provider =
                                            providerItems.firstOrNull { names -> names.name == item.pluginId }
                                        // Example: an item with pluginId "abc" and a cached
                                        // provider named "abc" titled "ABC Pay" gets pluginTitle
                                        // "ABC Pay"; with no matching provider the server's
                                        // pluginTitle stays.
                                        val name = provider?.title ?: item.pluginTitle

                                        //Assign the local name to pending item if provider exists in local list
                                        return@map item.copy(pluginTitle = name)
                                    }
                                        .apply {
                                    view?.updatePendingWithdrawalsList(this)
                                }
                            }
                        }
                    } else {
                        // Non-2xx responses pass the raw error body text to the inherited
                        // handleErrorResponse; a null error body is ignored.
                        response.errorBody()?.string()?.let { error ->
                            handleErrorResponse(error)
                        }
                    }
                }, { exception ->
                    if(exception is NoNetworkException) view?.showNoInternet() else handleException(exception)
                })
        )
    }

    override fun cancelPendingWithdrawal(providerName: String, withdrawalId: String) {
        disposableBag.add(
            repository
                .requestCancelPendingWithdrawal(providerName, withdrawalId)
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    view?.showLoading(true)
                }
                .doAfterTerminate {
                    view?.showLoading(false)
                }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // The view removes the row by the same withdrawalId that was sent, rather
                        // than reloading the list.
                        view?.deleteCanceledWithdrawal(withdrawalId)
                    } else {
                        response.errorBody()?.string()?.let { error ->
                            handleErrorResponse(error)
                        }
                    }
                }, { exception ->
                    if(exception is NoNetworkException) view?.showNoInternet() else handleException(exception)
                })
        )
    }

    override fun getUserToken() {
        disposableBag.add(
            repository
                .getUserToken()
                .observeOn(schedulers.main)
                .subscribe({
                    view?.setUserToken(it)
                }, {
                    // Errors are logged without the exception, and the view receives no token.
                    Timber.e("getUserToken: ERROR")
                }))
    }

    /**
     * The second argument is always false for this screen.
     */
    override fun logPayoutIntentEvent(payoutType: String) =
        analyticsManager.logPayoutIntentEvent(payoutType, false)

    override fun getPendingWithdrawalProviderItem(providerName: String) {
        disposableBag.add(
            Single
                .just(providerItems)
                .subscribeOn(schedulers.io)
                .map { providers ->
                    providers.first {
                        it.name == providerName
                    }
                }
                .observeOn(schedulers.main)
                .subscribe({ provider ->
                    if (provider.name == "retailWithdrawal") {
                        // Only the provider named "retailWithdrawal" opens a screen; any other
                        // match is ignored.
                        view?.openPendingWithdrawalProvider(provider)
                    }
                }, {
                    Timber.e("getPendingWithdrawalProviderItem: ERROR")
                }))
    }

    override fun checkUserVerificationStatus() {
        disposableBag.add(
            userSettingsRepository
                .getUserVerificationStatusSingleCached()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // Unsuccessful responses and a missing verified object are ignored without
                        // notifying the view.
                        response.body()?.verified?.let { verified ->
                            view?.setUserVerificationStatus(verified.email, verified.identity)
                        }
                    }
                }, {
                    Timber.e("Error getting user verification status: $it")
                })
        )
    }

    override fun setDestination(destination: Destination) {
        // Each call launches in a new Main-dispatcher scope that is not tied to the disposable
        // bag, so clearing the presenter's subscriptions does not cancel the emission.
        CoroutineScope(Dispatchers.Main).launch {
            destinationChangeNotifier.emitDestination(destination)
        }
    }
}
