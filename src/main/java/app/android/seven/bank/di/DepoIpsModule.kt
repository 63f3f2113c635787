/*
 * Binds DepositIpsPresenter to DepositIpsPresenterImpl; no scope is set here, so instance sharing
 * follows the implementation class.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.DepositIpsPresenter
import app.android.seven.bank.presenter.DepositIpsPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DepoIpsModule {

    @Binds
    abstract fun providePresenter(presenter: DepositIpsPresenterImpl): DepositIpsPresenter

}
