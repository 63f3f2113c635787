/*
 * Binds WithdrawalPayspotPresenter to WithdrawalPayspotPresenterImpl, unscoped, so each request
 * receives whatever that class's own binding yields.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.WithdrawalPayspotPresenter
import app.android.seven.bank.presenter.WithdrawalPayspotPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class WithdrawPayspotModule {

    @Binds
    internal abstract fun providePresenter(presenter: WithdrawalPayspotPresenterImpl): WithdrawalPayspotPresenter
}
