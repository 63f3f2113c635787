/*
 * Binds WithdrawalDepozitronPresenter to WithdrawalDepozitronPresenterImpl, unscoped, so each
 * request receives whatever that class's own binding yields.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.WithdrawalDepozitronPresenter
import app.android.seven.bank.presenter.WithdrawalDepozitronPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class WithdrawDepozitronModule {

    @Binds
    internal abstract fun providePresenter(presenter: WithdrawalDepozitronPresenterImpl): WithdrawalDepozitronPresenter

}
