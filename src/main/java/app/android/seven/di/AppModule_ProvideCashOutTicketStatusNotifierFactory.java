package app.android.seven.di;

import app.android.seven.ticket.util.notifier.CashOutTicketStatusNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a CashOutTicketStatusNotifier to Dagger. get delegates to the static provider, which
 * calls the module and rejects a null result. Since the factory holds no state, create hands out
 * one shared instance from the holder.
 */
public final class AppModule_ProvideCashOutTicketStatusNotifierFactory implements Factory<CashOutTicketStatusNotifier> {
  @Override
  public CashOutTicketStatusNotifier get() {
    return provideCashOutTicketStatusNotifier();
  }

  public static AppModule_ProvideCashOutTicketStatusNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashOutTicketStatusNotifier provideCashOutTicketStatusNotifier() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCashOutTicketStatusNotifier());
  }

  /**
   * The holder pattern delays construction until create is first called.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideCashOutTicketStatusNotifierFactory INSTANCE = new AppModule_ProvideCashOutTicketStatusNotifierFactory();
  }
}
