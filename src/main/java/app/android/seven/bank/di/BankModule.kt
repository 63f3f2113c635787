/*
 * Connects the bank screens' fragments to the view interfaces their presenters expect, and binds
 * BankPresenter to its implementation. Each view binding takes a fragment as its source, so the
 * graph that installs this module must already hold those fragment instances. A presenter that
 * asks for WithdrawalView then receives the WithdrawalFragment object itself, not a copy or
 * wrapper.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.BankPresenter
import app.android.seven.bank.presenter.BankPresenterImpl
import app.android.seven.bank.view.DepositView
import app.android.seven.bank.view.TransactionsView
import app.android.seven.bank.view.WithdrawalView
import app.android.seven.bank.view.fragments.AccountsFragment
import app.android.seven.bank.view.fragments.DepositFragment
import app.android.seven.bank.view.fragments.TransactionsFragment
import app.android.seven.bank.view.fragments.WithdrawalFragment
import app.android.seven.bank.view.viewholder.AccountsView

import dagger.Binds
import dagger.Module

@Module
abstract class BankModule {

    // VIEWS ------------------------------------------------------------------------------------

    @Binds
    internal abstract fun bindAccountsFragment(fragment: AccountsFragment): AccountsView

    @Binds
    internal abstract fun bindWithdrawalFragment(fragment: WithdrawalFragment): WithdrawalView

    @Binds
    internal abstract fun bindDepositFragment(fragment: DepositFragment) : DepositView

    @Binds
    internal abstract fun bindTransactionsFragment(fragment: TransactionsFragment): TransactionsView

    /**
     * Unscoped here, so sharing of the presenter depends only on any scope BankPresenterImpl
     * declares.
     */
    @Binds
    internal abstract fun bindBankPresenter(presenter : BankPresenterImpl) : BankPresenter
}
