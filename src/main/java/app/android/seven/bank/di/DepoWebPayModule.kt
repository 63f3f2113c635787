/*
 * Binds DepositWebPayPresenter to DepositWebPayPresenterImpl; no scope is set here, so sharing
 * follows the implementation class.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.DepositWebPayPresenter
import app.android.seven.bank.presenter.DepositWebPayPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DepoWebPayModule {

    @Binds
    abstract fun providePresenter(presenter: DepositWebPayPresenterImpl): DepositWebPayPresenter

}
