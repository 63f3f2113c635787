/*
 * Dagger module that binds TicketCheckRepository to TicketCheckRepositoryImpl wherever the
 * interface is injected.
 */
package app.android.seven.ticketcheck.di

import app.android.seven.ticketcheck.repository.TicketCheckRepository
import app.android.seven.ticketcheck.repository.TicketCheckRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class TicketCheckRepoModule {

    /**
     * Abstract, because Dagger generates this binding itself.
     */
    @Binds
    abstract fun provideRepository(repo: TicketCheckRepositoryImpl): TicketCheckRepository
}
