/*
 * Dagger module that builds the TicketCheckApi implementation from an injected Retrofit instance.
 */
package app.android.seven.ticketcheck.di

import app.android.seven.ticketcheck.api.TicketCheckApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class TicketCheckServiceModule {

    /**
     * With no scope annotation, each injection calls retrofit.create again.
     */
    @Provides
    fun provideTicketCheckService(retrofit: Retrofit): TicketCheckApi = retrofit.create(TicketCheckApi::class.java)
}
