/*
 * Tells Dagger to supply each dashboard repository interface with its Impl class, and the
 * Singleton scope keeps one shared instance per scoped component.
 */
package app.android.seven.dashboard.di

import app.android.seven.dashboard.data.DashboardRepository
import app.android.seven.dashboard.data.DashboardRepositoryImpl
import app.android.seven.dashboard.data.VirtualGamesLobbyRepository
import app.android.seven.dashboard.data.VirtualGamesLobbyRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Module binding the dashboard repository implementations as singletons
 */
@Module
abstract class DashboardModule {

    /**
     * Binds needs no method body: Dagger creates the parameter's implementation itself and hands
     * it out wherever the interface is requested.
     */
    @Binds
    @Singleton
    abstract fun provideDashboardRepository(dashboardRepositoryImpl: DashboardRepositoryImpl): DashboardRepository

    @Binds
    @Singleton
    abstract fun provideVirtualGamesLobbyRepository(virtualGamesLobbyRepositoryImpl: VirtualGamesLobbyRepositoryImpl): VirtualGamesLobbyRepository
}
