/*
 * Binds WithdrawalMoncashPresenter to WithdrawalMoncashPresenterImpl, unscoped, so each request
 * receives whatever that class's own binding yields.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.WithdrawalMoncashPresenter
import app.android.seven.bank.presenter.WithdrawalMoncashPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class WithdrawMoncashModule {

    @Binds
    abstract internal fun providePresenter(presenter: WithdrawalMoncashPresenterImpl): WithdrawalMoncashPresenter
}
