/*
 * Dagger module that binds LiveSettingsRepositoryImpl as the object injected wherever
 * LiveSettingsRepository is requested; Dagger must be able to build the implementation.
 */
package app.android.seven.data.di

import app.android.seven.data.repositorie.LiveSettingsRepository
import app.android.seven.data.repositorie.LiveSettingsRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class LiveSettingsRepositoryModule {

    @Binds
    abstract fun bindLiveSettingsRepository(
        liveSettingsRepositoryImpl: LiveSettingsRepositoryImpl
    ) : LiveSettingsRepository
}
