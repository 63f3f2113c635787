/*
 * Binds DepositRefNumberPresenter to DepositRefNumberPresenterImpl, unscoped, so every request
 * gets what the implementation's own binding produces.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.DepositRefNumberPresenter
import app.android.seven.bank.presenter.DepositRefNumberPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DepoRefNumberModule {

    @Binds
    abstract fun providePresenter(presenter: DepositRefNumberPresenterImpl): DepositRefNumberPresenter

}
