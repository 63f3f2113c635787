/*
 * Creates TicketRepo objects from a TicketApi, a TaxAuthorityApi and a language String. create
 * stores the three providers. get() reads each provider and passes the values to newInstance,
 * which calls the TicketRepo constructor in that same order.
 */
package app.android.seven.ticket.repositories;

import app.android.seven.ticket.api.TaxAuthorityApi;
import app.android.seven.ticket.api.TicketApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketRepo_Factory implements Factory<TicketRepo> {
  private final Provider<TicketApi> ticketApiProvider;

  private final Provider<TaxAuthorityApi> taxAuthorityApiProvider;

  /**
   * The repository receives the String value read at construction, not this provider. Later
   * changes to the binding that supplies the String therefore do not reach an existing TicketRepo.
   */
  private final Provider<String> appLanguageProvider;

  private TicketRepo_Factory(Provider<TicketApi> ticketApiProvider,
      Provider<TaxAuthorityApi> taxAuthorityApiProvider, Provider<String> appLanguageProvider) {
    this.ticketApiProvider = ticketApiProvider;
    this.taxAuthorityApiProvider = taxAuthorityApiProvider;
    this.appLanguageProvider = appLanguageProvider;
  }

  @Override
  public TicketRepo get() {
    // Every call builds a separate TicketRepo.
    return newInstance(ticketApiProvider.get(), taxAuthorityApiProvider.get(), appLanguageProvider.get());
  }

  public static TicketRepo_Factory create(Provider<TicketApi> ticketApiProvider,
      Provider<TaxAuthorityApi> taxAuthorityApiProvider, Provider<String> appLanguageProvider) {
    return new TicketRepo_Factory(ticketApiProvider, taxAuthorityApiProvider, appLanguageProvider);
  }

  public static TicketRepo newInstance(TicketApi ticketApi, TaxAuthorityApi taxAuthorityApi,
      String appLanguage) {
    return new TicketRepo(ticketApi, taxAuthorityApi, appLanguage);
  }
}
