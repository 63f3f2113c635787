/*
 * Declares the accounts screen actions: loading bank accounts, deleting one by id, and fetching
 * provider data.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.viewholder.AccountsView
import app.android.seven.base.mvp.BasePresenter

interface AccountsPresenter : BasePresenter<AccountsView> {

    fun getBankList()

    fun deleteBankAccount(bankAccountId: String)

    fun getProviderData()

}
