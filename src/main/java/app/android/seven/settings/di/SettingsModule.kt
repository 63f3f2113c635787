/*
 * Wherever SettingsPresenter is requested, Dagger supplies SettingsPresenterImpl; the module is
 * abstract because @Binds methods have no body.
 */
package app.android.seven.settings.di

import app.android.seven.settings.presenter.SettingsPresenter
import app.android.seven.settings.presenter.SettingsPresenterImpl

import dagger.Binds
import dagger.Module

/**
 * Binds the settings presenter interface to its injectable implementation.
 */
@Module
abstract class SettingsModule {
    @Binds
    abstract fun provideSettingsPresenter(settingsPresenterImpl: SettingsPresenterImpl): SettingsPresenter
}
