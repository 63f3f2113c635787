/*
 * Dagger module that binds GameSettingsRepositoryImpl as the object injected wherever
 * GameSettingsRepository is requested; Dagger must be able to build the implementation.
 */
package app.android.seven.data.di

import app.android.seven.data.repositorie.GameSettingsRepository
import app.android.seven.data.repositorie.GameSettingsRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class GameSettingsRepositoryModule {

    @Binds
    abstract fun bindsGameSettingsRepository(
        gameSettingsRepositoryImpl: GameSettingsRepositoryImpl
    ) : GameSettingsRepository
}
