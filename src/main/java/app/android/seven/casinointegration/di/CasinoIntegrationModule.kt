/*
 * Dagger module that binds CasinoIntegrationRepositoryImpl as the implementation injected wherever
 * CasinoIntegrationRepository is requested.
 */
package app.android.seven.casinointegration.di

import app.android.seven.casinointegration.data.CasinoIntegrationRepository
import app.android.seven.casinointegration.data.CasinoIntegrationRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class CasinoIntegrationModule {
    /**
     * Dagger builds the impl itself, so its constructor must be injectable.
     */
    @Binds
    abstract fun bindCasinoIntegrationRepo(
        casinoIntegrationRepoImpl: CasinoIntegrationRepositoryImpl
    ): CasinoIntegrationRepository
}
