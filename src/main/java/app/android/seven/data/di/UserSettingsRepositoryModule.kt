/*
 * Dagger module that binds UserSettingsRepositoryImpl to UserSettingsRepository. @Singleton makes
 * the component share one instance, unlike the unscoped bindings in the other modules.
 */
package app.android.seven.data.di

import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.data.repositorie.UserSettingsRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class UserSettingsRepositoryModule {

    @Singleton
    @Binds
    abstract fun provideSettingsRepository(
        settingsRepositoryImpl: UserSettingsRepositoryImpl
    ) : UserSettingsRepository
}
