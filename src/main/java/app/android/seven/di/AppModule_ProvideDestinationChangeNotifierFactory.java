package app.android.seven.di;

import app.android.seven.base.util.notifier.DestinationChangeNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a DestinationChangeNotifier to Dagger. get delegates to the static provider, which asks
 * the module and rejects null. The factory carries no state, so create returns the single instance
 * held in the nested class.
 */
public final class AppModule_ProvideDestinationChangeNotifierFactory implements Factory<DestinationChangeNotifier> {
  @Override
  public DestinationChangeNotifier get() {
    return provideDestinationChangeNotifier();
  }

  public static AppModule_ProvideDestinationChangeNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DestinationChangeNotifier provideDestinationChangeNotifier() {
    // Each call asks the module again; nothing is cached in this factory.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDestinationChangeNotifier());
  }

  /**
   * Class initialization creates this instance once, the first time create runs.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideDestinationChangeNotifierFactory INSTANCE = new AppModule_ProvideDestinationChangeNotifierFactory();
  }
}
