/*
 * Binds the presenter interface to its implementation, so Dagger injects
 * ForgotPasswordPresenterImpl wherever a ForgotPasswordPresenter is requested.
 */
package app.android.seven.forgotpassword.di

import app.android.seven.forgotpassword.presenter.ForgotPasswordPresenter
import app.android.seven.forgotpassword.presenter.ForgotPasswordPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class ForgotPasswordModule {

    @Binds
    abstract fun provideForgotPasswordPresenter(forgotPasswordImpl: ForgotPasswordPresenterImpl): ForgotPasswordPresenter
}
