/*
 * Supplies a SportFilterNotifier: get() delegates to provideSportFilterNotifier(), which reads
 * AppModule.INSTANCE and throws if the result is null.
 */
package app.android.seven.di;

import app.android.seven.base.util.notifier.SportFilterNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSportFilterNotifierFactory implements Factory<SportFilterNotifier> {
  @Override
  public SportFilterNotifier get() {
    return provideSportFilterNotifier();
  }

  /**
   * No new object is made per call; every caller receives the instance held by InstanceHolder,
   * since the factory itself carries no fields.
   */
  public static AppModule_ProvideSportFilterNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SportFilterNotifier provideSportFilterNotifier() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSportFilterNotifier());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideSportFilterNotifierFactory INSTANCE = new AppModule_ProvideSportFilterNotifierFactory();
  }
}
