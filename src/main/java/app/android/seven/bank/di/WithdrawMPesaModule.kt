/*
 * Binds WithdrawalMPesaPresenter to WithdrawalMPesaPresenterImpl, unscoped, so every request gets
 * what the implementation's own binding produces.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.WithdrawalMPesaPresenter
import app.android.seven.bank.presenter.WithdrawalMPesaPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class WithdrawMPesaModule {

    @Binds
    abstract internal fun providePresenter(presenter : WithdrawalMPesaPresenterImpl) : WithdrawalMPesaPresenter
}
