/*
 * Dagger module that binds UserAccountPresenter to UserAccountPresenterImpl, so injecting the
 * interface yields the implementation.
 */
package app.android.seven.usermodule.di

import app.android.seven.usermodule.presenter.UserAccountPresenter
import app.android.seven.usermodule.presenter.UserAccountPresenterImpl
import dagger.Binds
import dagger.Module

@Module
abstract class UserAccountModule {

    @Binds
    abstract fun provideUserAccountPresenter(userAccountPresenterImpl: UserAccountPresenterImpl): UserAccountPresenter

}
