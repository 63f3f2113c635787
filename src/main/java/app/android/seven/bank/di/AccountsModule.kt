/*
 * Binds AccountsPresenterImpl wherever AccountsPresenter is requested, with no scope added here,
 * so its lifetime comes from the implementation's own binding.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.AccountsPresenter
import app.android.seven.bank.presenter.AccountsPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class AccountsModule {

    @Binds
    abstract fun providePresenter(presenter: AccountsPresenterImpl): AccountsPresenter
}
