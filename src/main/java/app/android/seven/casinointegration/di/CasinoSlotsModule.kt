/*
 * Dagger module that binds CasinoSlotsRepoImpl as the CasinoSlotsRepo implementation; Dagger
 * constructs the impl itself.
 */
package app.android.seven.casinointegration.di

import app.android.seven.casinointegration.data.CasinoSlotsRepo
import app.android.seven.casinointegration.data.CasinoSlotsRepoImpl

import dagger.Binds
import dagger.Module

@Module
abstract class CasinoSlotsModule {
    @Binds
    abstract fun provideCasinoSlotsRepo(casinoSlotsRepoImpl: CasinoSlotsRepoImpl): CasinoSlotsRepo
}
