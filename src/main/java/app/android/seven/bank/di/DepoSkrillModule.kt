/*
 * Binds DepositSkrillPresenter to DepositSkrillPresenterImpl; no scope is set here, so sharing
 * follows the implementation class.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.DepositSkrillPresenter
import app.android.seven.bank.presenter.DepositSkrillPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DepoSkrillModule {

    @Binds
    abstract fun providePresenter(presenter: DepositSkrillPresenterImpl): DepositSkrillPresenter

}
