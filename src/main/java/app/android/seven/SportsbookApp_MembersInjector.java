/*
 * Dagger members injector for SportsbookApp. create keeps the AppInitializers provider, and
 * injectMembers asks it for a value and hands that to the static injectInitializers, which writes
 * the field directly.
 */
package app.android.seven;

import app.android.seven.base.appinitializers.AppInitializers;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SportsbookApp_MembersInjector implements MembersInjector<SportsbookApp> {
  private final Provider<AppInitializers> initializersProvider;

  private SportsbookApp_MembersInjector(Provider<AppInitializers> initializersProvider) {
    this.initializersProvider = initializersProvider;
  }

  public static MembersInjector<SportsbookApp> create(
      Provider<AppInitializers> initializersProvider) {
    return new SportsbookApp_MembersInjector(initializersProvider);
  }

  @Override
  public void injectMembers(SportsbookApp instance) {
    // get() runs on every injection, so whether the same AppInitializers comes back depends on the
    // provider's scope.
    injectInitializers(instance, initializersProvider.get());
  }

  public static void injectInitializers(SportsbookApp instance, AppInitializers initializers) {
    instance.initializers = initializers;
  }
}
