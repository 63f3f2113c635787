/*
 * Drives the accounts screen by calling the bank repository and pushing results to the attached
 * view. Every subscription joins the shared disposable bag and is observed on the main scheduler.
 * The view is nullable, so updates are dropped while no view is attached. A successful delete
 * chains into a new list load.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.view.viewholder.AccountsView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class AccountsPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val bankRepo: BankRepository
) :
    BasePresenterImpl<AccountsView>(schedulers, disposableBag), AccountsPresenter {

    /**
     * Failed responses and thrown errors are only logged, so the view keeps its previous list. The
     * loading indicator is cleared after either outcome.
     */
    override fun getBankList() {
        disposableBag.add(bankRepo.getPlayerBankAccountList(null)
            .observeOn(schedulers.main)
            .doOnSubscribe { view?.showLoading(true) }
            .doAfterTerminate { view?.showLoading(false) }
            .subscribe({ response ->
                if (response.isSuccessful) {
                    Timber.i("getBankList: SUCCESS")
                    response.body()?.let { response ->
                        view?.updateBankAdapterData(response.data)
                    }
                } else {
                    Timber.e("getBankList: ERROR response failed")
                }
            }, { e ->
                Timber.e("getBankList: ERROR")
                Timber.e(e)
            })
        )
    }

    override fun deleteBankAccount(bankAccountId: String) {
        disposableBag.add(bankRepo.deleteBankAccount(bankAccountId)
            .observeOn(schedulers.main)
            .doOnSubscribe { view?.showLoading(true) }
            .doAfterTerminate { view?.showLoading(false) }
            .subscribe({ response ->
                if (response.isSuccessful) {
                    Timber.i("deleteBankAccount: SUCCESS")
                    // Reloads the list so the view drops the deleted account, showing and hiding
                    // the loading indicator again.
                    getBankList()
                } else {
                    Timber.i("deleteBankAccount: ERROR get message")
                    // The error body is read as a string and handed to handleErrorResponse. With
                    // no error body, nothing reaches the view.
                    response.errorBody()?.string()?.let { error ->
                        handleErrorResponse(error)
                    }
                }
            }, { e ->
                Timber.e("deleteBankAccount: ERROR")
                Timber.e(e)
            })
        )
    }

    override fun getProviderData() {
        disposableBag.add(
            bankRepo.getWithdrawalPaymentProviders()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({ providers ->
                    val bankTransferModel = providers.find { it.name == "bankWire" }
                    // Only the first provider named exactly "bankWire" counts. If none matches,
                    // type visibility is left unchanged.
                    bankTransferModel?.let {
                        view?.setBankTypeVisibility(it.hasTypes)
                    }
                }, {
                    Timber.e("Error getting payment provider: $it")
                })
        )
    }
}
