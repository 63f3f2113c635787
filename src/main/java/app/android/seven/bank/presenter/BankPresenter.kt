/*
 * Declares the bank screen presenter: checking whether bank withdrawal is available and logging
 * bank tab clicks by title.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.BankView
import app.android.seven.base.mvp.BasePresenter

interface BankPresenter : BasePresenter<BankView> {
    fun clientHasBankWithdrawal()
    fun logBankTabClickEvent(title: String)
}
