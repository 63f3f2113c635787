/*
 * Dagger module that binds WebGamePresenterImpl as the implementation, so any injection point
 * asking for WebGamePresenter receives it.
 */
package app.android.seven.webGame.di

import app.android.seven.webGame.presenter.WebGamePresenter
import app.android.seven.webGame.presenter.WebGamePresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class WebGameModule {

    @Binds
    abstract fun provideWebGamePresenter(presenter: WebGamePresenterImpl): WebGamePresenter
}
