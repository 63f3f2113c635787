/*
 * Binds TransactionsPresenter to TransactionsPresenterImpl; no scope is set here, so sharing
 * follows the implementation class.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.TransactionsPresenter
import app.android.seven.bank.presenter.TransactionsPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class TransactionsModule {

    @Binds
    abstract fun providePresenter(presenter: TransactionsPresenterImpl): TransactionsPresenter
}
