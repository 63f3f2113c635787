/*
 * Loads the bank-account config, then fetches the player's bank accounts filtered by a
 * verification status, and later picks which success message to show. getConfig reads
 * bankAccountVerificationPolicy from the JSON config: "disabled" or a missing key requests the
 * list with no status, and any other value requests only "approved" accounts. The policy is kept
 * in a field that checkPolicy reads, so checkPolicy shows nothing until the config response has
 * been handled.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.view.WithdrawalBankWireSelectionView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

class WithdrawalBankWireSelectionPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val bankRepo: BankRepository
) : BasePresenterImpl<WithdrawalBankWireSelectionView>(schedulers, disposableBag), WithdrawalBankWireSelectionPresenterView {

    /**
     * Null until the config response is parsed; set to "disabled" when the key is absent, so null
     * means the config has not loaded or has failed.
     */
    private var bankAccountVerificationPolicy: String? = null

    override fun getConfig() {
        disposableBag.add(
            bankRepo.getBankAccountConfig()
                .observeOn(schedulers.main)
                .subscribe({
                    if (it.isSuccessful && it != null) {
                        // A null body skips everything, so no bank list is requested. A body that
                        // is not valid JSON throws inside this callback, and the error handler
                        // below logs it.
                        it.body()?.string()?.let { body ->
                            val json  = JSONObject(body)
                            if (json.has("bankAccountVerificationPolicy")) {
                                bankAccountVerificationPolicy = json.getString("bankAccountVerificationPolicy")
                                // For example, a policy of "manual" calls
                                // getUserBankList("approved"), while "disabled" passes null.
                                if (bankAccountVerificationPolicy == "disabled") {
                                    getUserBankList(null)
                                }
                                else {
                                    getUserBankList("approved")
                                }
                            }
                            else {
                                // A missing key is treated like "disabled", so checkPolicy later
                                // shows the plain success message.
                                bankAccountVerificationPolicy = "disabled"
                                getUserBankList(null)
                            }
                        }
                    }
                }, {
                    Timber.e("getConfig: ERROR")
                    Timber.e(it)

                })
        )
    }

    /**
     * verificationStatus is passed unchanged to getPlayerBankAccountList; getConfig supplies null
     * or "approved".
     */
    private fun getUserBankList(verificationStatus: String?) {
        disposableBag.add(
            bankRepo.getPlayerBankAccountList(verificationStatus)
                .observeOn(schedulers.main)
                .doOnSubscribe { view?.showLoading(true) }
                .doAfterTerminate { view?.showLoading(false) }
                .subscribe({
                    if (it.isSuccessful) {
                        Timber.i("getBankList: SUCCESS")
                        // The adapter gets the list even when it is empty, so old rows are
                        // replaced, and the empty-state message is then shown or hidden to match.
                        it.body()?.let { response ->
                            view?.updateBankListAdapterData(response.data)
                            if (response.data.isEmpty()) {
                                view?.showNoBanksMessage()
                            } else {
                                view?.hideNoBanksMessage()
                            }
                        }
                    } else {
                        Timber.e("getBankList: ERROR response failed")
                    }
                }, {
                    Timber.e("getBankList: ERROR")
                    Timber.e(it)

                })
        )
    }

    /**
     * Uses the policy stored by getConfig; any value other than "disabled" gets the redirect
     * variant.
     */
    override fun checkPolicy() {
        bankAccountVerificationPolicy?.let {
            if (it == "disabled") {
                view?.showSuccessMessage()
            }
            else {
                view?.showSuccessMessageWithRedirect()
            }
        }
    }
}
