/*
 * Dagger binding that supplies LoginPresenterImpl wherever LoginPresenter is injected.
 */
package app.android.seven.login.di

import app.android.seven.login.presenter.LoginPresenter
import app.android.seven.login.presenter.LoginPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class LoginModule {
    @Binds
    abstract fun provideLoginPresenter(presenterImpl: LoginPresenterImpl): LoginPresenter
}
