/*
 * Tells Dagger to supply a WithdrawalPresenterImpl wherever a WithdrawalPresenter is injected; the
 * abstract method needs no body.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.WithdrawalPresenter
import app.android.seven.bank.presenter.WithdrawalPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class WithdrawalModule {

    @Binds
    abstract fun providePresenter(
        presenter: WithdrawalPresenterImpl
    ): WithdrawalPresenter

}
