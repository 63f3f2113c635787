/*
 * Binds DepositIpayPresenter to DepositIpayPresenterImpl; no scope is set here, so instance
 * sharing follows the implementation class.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.DepositIpayPresenter
import app.android.seven.bank.presenter.DepositIpayPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DepoIpayModule {

    @Binds
    abstract fun providePresenter(presenter: DepositIpayPresenterImpl): DepositIpayPresenter

}
