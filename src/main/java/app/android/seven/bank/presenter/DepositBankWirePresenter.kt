/*
 * Contract for a bank-wire deposit presenter: loads a provider and reacts to type and bank
 * choices.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.DepositBankWireView
import app.android.seven.base.mvp.BasePresenter

interface DepositBankWirePresenter : BasePresenter<DepositBankWireView> {

    fun getProviderData(name: String)

    fun onTypeChange(typeTitle: String)

    fun onBankChange(bankName: String)

    fun setProviderFlags(hasTypes: Boolean, hasBanks: Boolean)

}
