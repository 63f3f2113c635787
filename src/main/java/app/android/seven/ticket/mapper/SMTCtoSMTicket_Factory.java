/*
 * Builds SMTCtoSMTicket objects, which need no dependencies, through one shared factory instance.
 */
package app.android.seven.ticket.mapper;

import dagger.internal.Factory;

public final class SMTCtoSMTicket_Factory implements Factory<SMTCtoSMTicket> {
  @Override
  public SMTCtoSMTicket get() {
    // Each call returns a new mapper; only the factory itself is shared.
    return newInstance();
  }

  public static SMTCtoSMTicket_Factory create() {
    // The holder class is initialised on first use, so every create call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static SMTCtoSMTicket newInstance() {
    return new SMTCtoSMTicket();
  }

  private static final class InstanceHolder {
    static final SMTCtoSMTicket_Factory INSTANCE = new SMTCtoSMTicket_Factory();
  }
}
