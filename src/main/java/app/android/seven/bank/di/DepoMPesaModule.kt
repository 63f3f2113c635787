/*
 * Binds DepositMPesaPresenter to DepositMPesaPresenterImpl; no scope is added here, so instance
 * sharing follows the implementation class.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.DepositMPesaPresenter
import app.android.seven.bank.presenter.DepositMPesaPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DepoMPesaModule {

    @Binds
    abstract fun providePresenter(presenter: DepositMPesaPresenterImpl): DepositMPesaPresenter

}
