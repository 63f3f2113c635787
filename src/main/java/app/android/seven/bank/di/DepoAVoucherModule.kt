/*
 * Binds DepositAVoucherPresenter to DepositAVoucherPresenterImpl, unscoped, so each request
 * receives whatever the implementation's own binding yields.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.DepositAVoucherPresenter
import app.android.seven.bank.presenter.DepositAVoucherPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DepoAVoucherModule {

    @Binds
    abstract fun providePresenter(presenter: DepositAVoucherPresenterImpl): DepositAVoucherPresenter

}
