/*
 * Produces a ConfigurationApi by calling ConfigServiceModule.INSTANCE.provideConfigurationApi with
 * a Lazy Retrofit. create stores the Retrofit provider. Each get call builds a fresh DoubleCheck
 * Lazy around it and runs the module method again, so this factory caches nothing itself.
 */
package app.android.seven.liveBase.di;

import app.android.seven.liveBase.api.ConfigurationApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ConfigServiceModule_ProvideConfigurationApiFactory implements Factory<ConfigurationApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ConfigServiceModule_ProvideConfigurationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationApi get() {
    return provideConfigurationApi(DoubleCheck.lazy(retrofitProvider));
  }

  public static ConfigServiceModule_ProvideConfigurationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConfigServiceModule_ProvideConfigurationApiFactory(retrofitProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException instead of being handed to the
   * caller.
   */
  public static ConfigurationApi provideConfigurationApi(Lazy<Retrofit> retrofit) {
    return Preconditions
            .checkNotNullFromProvides(ConfigServiceModule.INSTANCE.provideConfigurationApi(retrofit));
  }
}
