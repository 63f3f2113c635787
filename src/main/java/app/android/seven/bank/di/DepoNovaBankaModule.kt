/*
 * Binds DepositNovaBankaPresenter to DepositNovaBankaPresenterImpl, unscoped, so every request
 * gets what the implementation's own binding produces.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.DepositNovaBankaPresenter
import app.android.seven.bank.presenter.DepositNovaBankaPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DepoNovaBankaModule {

    @Binds
    abstract fun providePresenter(presenter: DepositNovaBankaPresenterImpl): DepositNovaBankaPresenter

}
