/*
 * Declares the bank-wire withdrawal presenter contract: looking up provider data, separate prepare
 * and send steps taking string parameter maps, and setters for a types flag and bank account data.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.response.BankAccountItem
import app.android.seven.bank.view.WithdrawalBankWireView
import app.android.seven.base.mvp.BasePresenter

import java.util.HashMap

interface WithdrawalBankWirePresenter : BasePresenter<WithdrawalBankWireView> {

    fun getProviderData(name: String)

    fun prepareWithdrawalRequest(providerName: String, params: HashMap<String, String>)

    fun sendWithdrawalRequest(providerName: String, params: HashMap<String, String>)

    fun setTypesFlag(hasTypes: Boolean)

    fun setBankData(wData: BankAccountItem)

    fun emitSuccessInfoMsg(msg: String)
}
