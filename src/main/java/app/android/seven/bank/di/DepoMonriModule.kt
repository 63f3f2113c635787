/*
 * Binds DepositMonriPresenter to DepositMonriPresenterImpl; no scope is set here, so sharing
 * follows the implementation class.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.DepositMonriPresenter
import app.android.seven.bank.presenter.DepositMonriPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DepoMonriModule {

    @Binds
    abstract fun providePresenter(presenter: DepositMonriPresenterImpl): DepositMonriPresenter

}
