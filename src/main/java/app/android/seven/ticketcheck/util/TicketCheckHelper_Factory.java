/*
 * Supplies TicketCheckHelper instances; get passes the stored SMTCtoSMTicket provider itself to
 * the constructor rather than a resolved mapper, so the helper obtains mappers on demand.
 */
package app.android.seven.ticketcheck.util;

import app.android.seven.ticket.mapper.SMTCtoSMTicket;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketCheckHelper_Factory implements Factory<TicketCheckHelper> {
  private final Provider<SMTCtoSMTicket> mapperProvider;

  private TicketCheckHelper_Factory(Provider<SMTCtoSMTicket> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  /**
   * Resolves nothing, so creating a helper never builds a mapper.
   */
  @Override
  public TicketCheckHelper get() {
    return newInstance(mapperProvider);
  }

  public static TicketCheckHelper_Factory create(Provider<SMTCtoSMTicket> mapperProvider) {
    return new TicketCheckHelper_Factory(mapperProvider);
  }

  public static TicketCheckHelper newInstance(javax.inject.Provider<SMTCtoSMTicket> mapper) {
    return new TicketCheckHelper(mapper);
  }
}
