/*
 * Dagger module that supplies TicketRepo wherever TicketRepoView is injected; Dagger must be able
 * to construct TicketRepo.
 */
package app.android.seven.ticket.di

import app.android.seven.ticket.repositories.TicketRepo
import app.android.seven.ticket.repositories.TicketRepoView
import dagger.Binds
import dagger.Module

@Module
abstract class TicketRepoModule {

    @Binds
    abstract fun bindTicketRepo(ticketRepo: TicketRepo): TicketRepoView
}
