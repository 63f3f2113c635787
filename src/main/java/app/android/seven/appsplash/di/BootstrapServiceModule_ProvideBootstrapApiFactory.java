/*
 * Dagger factory for BootstrapApi. get() draws a Retrofit from its provider on every call and
 * passes it to the module object's provideBootstrapApi through INSTANCE. The static
 * provideBootstrapApi also lets the component call the module directly, and
 * checkNotNullFromProvides throws if the module returns null.
 */
package app.android.seven.appsplash.di;

import app.android.seven.appsplash.api.BootstrapApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BootstrapServiceModule_ProvideBootstrapApiFactory implements Factory<BootstrapApi> {
  private final Provider<Retrofit> retrofitProvider;

  private BootstrapServiceModule_ProvideBootstrapApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BootstrapApi get() {
    return provideBootstrapApi(retrofitProvider.get());
  }

  public static BootstrapServiceModule_ProvideBootstrapApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BootstrapServiceModule_ProvideBootstrapApiFactory(retrofitProvider);
  }

  public static BootstrapApi provideBootstrapApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BootstrapServiceModule.INSTANCE.provideBootstrapApi(retrofit));
  }
}
