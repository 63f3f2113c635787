/*
 * Binds WithdrawalSkrillPresenter to WithdrawalSkrillPresenterImpl, unscoped, so every request
 * gets what the implementation's own binding produces.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.WithdrawalSkrillPresenter
import app.android.seven.bank.presenter.WithdrawalSkrillPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class WithdrawSkrillModule {

    @Binds
    internal abstract fun providePresenter(presenter: WithdrawalSkrillPresenterImpl): WithdrawalSkrillPresenter

}
