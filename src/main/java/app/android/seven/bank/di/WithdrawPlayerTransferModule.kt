/*
 * Binds WithdrawalPlayerTransferPresenter to WithdrawalPlayerTransferPresenterImpl, with no scope
 * set here, so each request receives whatever that class's own binding yields.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.WithdrawalPlayerTransferPresenter
import app.android.seven.bank.presenter.WithdrawalPlayerTransferPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class WithdrawPlayerTransferModule {

    @Binds
    internal abstract fun providePresenter(presenter: WithdrawalPlayerTransferPresenterImpl): WithdrawalPlayerTransferPresenter
}
