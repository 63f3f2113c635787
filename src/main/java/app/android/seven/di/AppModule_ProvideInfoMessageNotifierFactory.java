package app.android.seven.di;

import app.android.seven.base.util.notifier.InfoMessageNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an InfoMessageNotifier to Dagger. get and the static provider both call the module
 * method and reject null. With no state to keep, the factory exists once, in the holder class.
 */
public final class AppModule_ProvideInfoMessageNotifierFactory implements Factory<InfoMessageNotifier> {
  @Override
  public InfoMessageNotifier get() {
    return provideInfoMessageNotifier();
  }

  public static AppModule_ProvideInfoMessageNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoMessageNotifier provideInfoMessageNotifier() {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideInfoMessageNotifier());
  }

  /**
   * Created on the first call to create, through class initialization.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideInfoMessageNotifierFactory INSTANCE = new AppModule_ProvideInfoMessageNotifierFactory();
  }
}
