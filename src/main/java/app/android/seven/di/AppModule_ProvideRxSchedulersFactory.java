/*
 * Supplies the AppRxSchedulers object taken from AppModule.INSTANCE, with get() forwarding to the
 * static provideRxSchedulers() so injected and direct callers share one path.
 */
package app.android.seven.di;

import app.android.seven.base.util.AppRxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRxSchedulersFactory implements Factory<AppRxSchedulers> {
  @Override
  public AppRxSchedulers get() {
    return provideRxSchedulers();
  }

  public static AppModule_ProvideRxSchedulersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppRxSchedulers provideRxSchedulers() {
    // A null from the module fails here, not later where it is used.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRxSchedulers());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideRxSchedulersFactory INSTANCE = new AppModule_ProvideRxSchedulersFactory();
  }
}
