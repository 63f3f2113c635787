package app.android.seven.di;

import app.android.seven.ticket.util.notifier.CashOutSocketNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a CashOutSocketNotifier to Dagger. get and the static provider method both route to the
 * module and null-check its result. The stateless factory is kept as one instance in the holder
 * class.
 */
public final class AppModule_ProvideCashOutSocketNotifierFactory implements Factory<CashOutSocketNotifier> {
  @Override
  public CashOutSocketNotifier get() {
    return provideCashOutSocketNotifier();
  }

  public static AppModule_ProvideCashOutSocketNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashOutSocketNotifier provideCashOutSocketNotifier() {
    // A null from the module becomes a NullPointerException thrown at this point.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCashOutSocketNotifier());
  }

  /**
   * Built once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideCashOutSocketNotifierFactory INSTANCE = new AppModule_ProvideCashOutSocketNotifierFactory();
  }
}
