/*
 * Dagger module that binds ChangePasswordPresenter to ChangePasswordPresenterImpl, so any request
 * for the interface receives the implementation.
 */
package app.android.seven.usermodule.di

import app.android.seven.usermodule.presenter.ChangePasswordPresenter
import app.android.seven.usermodule.presenter.ChangePasswordPresenterImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ChangePasswordModule {

    @Binds
    abstract fun provideChangePasswordPresenter(changePasswordPresenterImpl: ChangePasswordPresenterImpl): ChangePasswordPresenter

}
