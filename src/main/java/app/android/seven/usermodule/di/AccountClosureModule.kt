/*
 * Dagger module that binds the AccountClosurePresenter interface to AccountClosurePresenterImpl,
 * so injecting the interface yields the implementation.
 */
package app.android.seven.usermodule.di

import app.android.seven.usermodule.presenter.AccountClosurePresenter
import app.android.seven.usermodule.presenter.AccountClosurePresenterImpl
import dagger.Binds
import dagger.Module

@Module
abstract class AccountClosureModule {

    @Binds
    abstract fun provideAccountClosurePresenter(accountClosurePresenterImpl: AccountClosurePresenterImpl): AccountClosurePresenter

}
