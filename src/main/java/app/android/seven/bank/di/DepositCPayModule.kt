/*
 * Binds DepositCPayPresenter to DepositCPayPresenterImpl; no scope is set here, so sharing follows
 * the implementation class.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.DepositCPayPresenter
import app.android.seven.bank.presenter.DepositCPayPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DepositCPayModule {

    @Binds
    abstract fun providePresenter(presenter : DepositCPayPresenterImpl) : DepositCPayPresenter
}
