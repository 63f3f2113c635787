/*
 * Supplies the UserInfoNotifier held by AppModule.INSTANCE; get() and the static
 * provideUserInfoNotifier() share one null-checked call, and create() hands out one shared
 * factory.
 */
package app.android.seven.di;

import app.android.seven.base.util.notifier.UserInfoNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserInfoNotifierFactory implements Factory<UserInfoNotifier> {
  @Override
  public UserInfoNotifier get() {
    return provideUserInfoNotifier();
  }

  public static AppModule_ProvideUserInfoNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoNotifier provideUserInfoNotifier() {
    // A null from the module raises a NullPointerException here instead of reaching injected code.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserInfoNotifier());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideUserInfoNotifierFactory INSTANCE = new AppModule_ProvideUserInfoNotifierFactory();
  }
}
