package app.android.seven.di;

import app.android.seven.base.util.notifier.BetAssistNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a BetAssistNotifier to Dagger by calling the module's provider method and rejecting
 * null. Having no fields, the factory is shared through the holder class returned by create.
 */
public final class AppModule_ProvideBetAssistNotifierFactory implements Factory<BetAssistNotifier> {
  @Override
  public BetAssistNotifier get() {
    return provideBetAssistNotifier();
  }

  public static AppModule_ProvideBetAssistNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BetAssistNotifier provideBetAssistNotifier() {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBetAssistNotifier());
  }

  /**
   * Initialized once, when create first loads this class.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideBetAssistNotifierFactory INSTANCE = new AppModule_ProvideBetAssistNotifierFactory();
  }
}
