/*
 * Dagger providers that build the ticket and tax-authority Retrofit services, each from a
 * separately named Retrofit instance, so the two sets of calls use differently configured clients.
 */
package app.android.seven.ticket.di

import app.android.seven.ticket.api.TaxAuthorityApi
import app.android.seven.ticket.api.TicketApi
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
object TicketServiceModule {

    @Provides
    fun provideTicketApi(@Named("auth_retro") retrofit: Lazy<Retrofit>): TicketApi {
        // Lazy postpones building the named Retrofit until this provider runs; with no scope, each
        // injection creates a new service proxy.
        return retrofit.get().create(TicketApi::class.java)
    }

    @Provides
    fun provideTaxAuthorityApi(@Named("tax_authority") retrofit: Lazy<Retrofit>): TaxAuthorityApi {
        return retrofit.get().create(TaxAuthorityApi::class.java)
    }
}
