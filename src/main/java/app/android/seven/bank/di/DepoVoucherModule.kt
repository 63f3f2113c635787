/*
 * Binds DepositVoucherPresenter to DepositVoucherPresenterImpl, unscoped, so every request gets
 * what the implementation's own binding produces.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.DepositVoucherPresenter
import app.android.seven.bank.presenter.DepositVoucherPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DepoVoucherModule {

    @Binds
    abstract fun providePresenter(presenter: DepositVoucherPresenterImpl): DepositVoucherPresenter

}
