/*
 * Binds DepositMoncashPresenter to DepositMoncashPresenterImpl, unscoped, so every request gets
 * what the implementation's own binding produces.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.DepositMoncashPresenter
import app.android.seven.bank.presenter.DepositMoncashPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DepoMoncashModule {

    @Binds
    abstract fun providePresenter(presenter: DepositMoncashPresenterImpl): DepositMoncashPresenter

}
