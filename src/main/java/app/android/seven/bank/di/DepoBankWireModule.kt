/*
 * Binds DepositBankWirePresenter to DepositBankWirePresenterImpl, without a scope, so injection
 * points share an instance only if the implementation is scoped.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.DepositBankWirePresenter
import app.android.seven.bank.presenter.DepositBankWirePresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DepoBankWireModule {

    @Binds
    abstract fun providePresenter(presenter: DepositBankWirePresenterImpl): DepositBankWirePresenter

}
