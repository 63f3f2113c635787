/*
 * Dagger module that binds AppSettingsRepositoryImpl as the object injected wherever
 * AppSettingsRepository is requested; Dagger must be able to build the implementation.
 */
package app.android.seven.data.di

import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.data.repositorie.AppSettingsRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class AppSettingsRepositoryModule {

    @Binds
    abstract fun bindAppSettingsRepository(
        appSettingsRepositoryImpl: AppSettingsRepositoryImpl
    ) : AppSettingsRepository
}
