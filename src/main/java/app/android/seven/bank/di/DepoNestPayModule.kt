/*
 * Binds DepositNestPayPresenter to DepositNestPayPresenterImpl, unscoped, so every request gets
 * what the implementation's own binding produces.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.DepositNestPayPresenter
import app.android.seven.bank.presenter.DepositNestPayPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DepoNestPayModule {

    @Binds
    abstract fun providePresenter(presenter: DepositNestPayPresenterImpl): DepositNestPayPresenter

}
