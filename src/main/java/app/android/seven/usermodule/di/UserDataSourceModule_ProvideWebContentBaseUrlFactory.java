/*
 * Stateless Dagger Factory returning the base URL String from UserDataSourceModule.INSTANCE,
 * shared as a single instance.
 */
package app.android.seven.usermodule.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDataSourceModule_ProvideWebContentBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideWebContentBaseUrl();
  }

  public static UserDataSourceModule_ProvideWebContentBaseUrlFactory create() {
    // Holder-class idiom: INSTANCE is built once, when InstanceHolder is first initialized on the
    // first create call.
    return InstanceHolder.INSTANCE;
  }

  public static String provideWebContentBaseUrl() {
    // A null URL from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserDataSourceModule.INSTANCE.provideWebContentBaseUrl());
  }

  private static final class InstanceHolder {
    static final UserDataSourceModule_ProvideWebContentBaseUrlFactory INSTANCE = new UserDataSourceModule_ProvideWebContentBaseUrlFactory();
  }
}
