/*
 * Binds DepositPresenter to DepositPresenterImpl with no scope, so lifetime follows the
 * implementation.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.DepositPresenter
import app.android.seven.bank.presenter.DepositPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DepositModule {

    @Binds
    abstract fun providePresenter(presenter: DepositPresenterImpl): DepositPresenter

}
