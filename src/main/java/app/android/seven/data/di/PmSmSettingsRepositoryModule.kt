/*
 * Dagger module that binds PmSmSettingsRepositoryImpl as the object injected wherever
 * PmSmSettingsRepository is requested; Dagger must be able to build the implementation.
 */
package app.android.seven.data.di

import app.android.seven.data.repositorie.PmSmSettingsRepository
import app.android.seven.data.repositorie.PmSmSettingsRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class PmSmSettingsRepositoryModule {
    @Binds
    abstract fun bindPmSmSettingsRepository(
        pmSmSettingsRepositoryImpl: PmSmSettingsRepositoryImpl
    ) : PmSmSettingsRepository
}
