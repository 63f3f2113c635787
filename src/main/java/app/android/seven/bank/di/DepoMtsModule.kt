/*
 * Binds DepositMtsPresenter to DepositMtsPresenterImpl; no scope is set here, so instance sharing
 * follows the implementation class.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.DepositMtsPresenter
import app.android.seven.bank.presenter.DepositMtsPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DepoMtsModule {

    @Binds
    abstract fun provideMtsPresenter(presenter : DepositMtsPresenterImpl) : DepositMtsPresenter
}
