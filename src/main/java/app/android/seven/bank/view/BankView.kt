/*
 * Extends BaseView with one call that takes separate flags for accounts and player transfer.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

interface BankView: BaseView {
    fun setBankWithdrawal(showAccounts: Boolean, showPlayerTransfer: Boolean)
}
