/*
 * Binds DepositPaysafecardPresenter to DepositPaysafecardPresenterImpl, with no scope here, so
 * injection points share an instance only if the implementation is scoped.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.DepositPaysafecardPresenter
import app.android.seven.bank.presenter.DepositPaysafecardPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DepoPaysafecardModule {

    @Binds
    abstract fun providePresenter(presenter : DepositPaysafecardPresenterImpl) : DepositPaysafecardPresenter
}
