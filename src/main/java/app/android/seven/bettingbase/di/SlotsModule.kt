/*
 * Tells Dagger to supply SlotsRepoImpl wherever a SlotsRepo is injected, through an abstract
 * binding.
 */
package app.android.seven.bettingbase.di

import app.android.seven.base.repositories.SlotsRepo
import app.android.seven.base.repositories.SlotsRepoImpl
import dagger.Binds
import dagger.Module

@Module
abstract class SlotsModule {

    @Binds
    abstract fun provideSlotsRepo(slotsRepoImpl: SlotsRepoImpl): SlotsRepo

}
