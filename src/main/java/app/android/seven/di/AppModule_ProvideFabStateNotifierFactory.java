package app.android.seven.di;

import app.android.seven.base.util.notifier.FabStateNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a FabStateNotifier to Dagger by calling the module and rejecting null. The factory has
 * no fields and is shared through the holder class that create returns.
 */
public final class AppModule_ProvideFabStateNotifierFactory implements Factory<FabStateNotifier> {
  @Override
  public FabStateNotifier get() {
    return provideFabStateNotifier();
  }

  public static AppModule_ProvideFabStateNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FabStateNotifier provideFabStateNotifier() {
    // checkNotNullFromProvides throws NullPointerException for a null result.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFabStateNotifier());
  }

  /**
   * Built lazily, once, on first use of create.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideFabStateNotifierFactory INSTANCE = new AppModule_ProvideFabStateNotifierFactory();
  }
}
