/*
 * Backs the bank screen by deciding whether bank withdrawal and player transfer are available, and
 * by forwarding tab clicks to analytics. The availability check runs the bank-wire status request
 * and the company's payment plugin request together on the io scheduler. It then delivers both
 * results as one pair to the view on the main scheduler.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.api.BankInfoApi
import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.view.BankView
import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class BankPresenterImpl @Inject constructor(
        schedulers: AppRxSchedulers,
        disposableBag: CompositeDisposable,
        private val repository: BankRepository,
        private val bankInfoService: BankInfoApi,
        private val companyInfo: CompanyInfo,
        private val analyticsManager: AnalyticsManager
) :
        BasePresenterImpl<BankView>(schedulers, disposableBag), BankPresenter {
    override fun clientHasBankWithdrawal() {
        disposableBag.add(
                Single.zip(
                        repository.getBankWireStatus(),
                        bankInfoService.getPaymentPlugins(companyInfo.id)
                ) { hasBankWithdrawal, paymentPlugins ->
                    val outgoingPaymentPluginsResponse = paymentPlugins.body()
                    // True only when the body exists and holds an enabled plugin named
                    // "player-transfer" in any letter case. For example, "Player-Transfer" with
                    // enabled true gives true, while a null body gives false.
                    val isOutgoingPaymentPluginEnabled = outgoingPaymentPluginsResponse?.paymentPlugins?.find {
                        it.pluginName.equals("player-transfer", ignoreCase = true)
                    }?.enabled ?: false

                    return@zip Pair(hasBankWithdrawal, isOutgoingPaymentPluginEnabled)
                }.subscribeOn(schedulers.io)
                        .observeOn(schedulers.main)
                        .subscribe({ (hasBankWithdrawal, isOutgoingPaymentPluginEnabled) ->
                            view?.setBankWithdrawal(hasBankWithdrawal, isOutgoingPaymentPluginEnabled)
                        }) { throwable ->
                            Timber.e("clientHasBankWithdrawal ERROR: $throwable")
                            // zip fails if either request fails, so both flags fall back to false
                            // rather than leaving the view unset.
                            view?.setBankWithdrawal(false, false)
                        }
        )
    }

    override fun logBankTabClickEvent(title: String) {
        analyticsManager.logUserProfileBankTabClick(title)
    }
}
