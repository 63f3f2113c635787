/*
 * Returns a VaixSettingsApi from ConfigServiceModule.INSTANCE.provideVaixSettingsApi, giving it
 * Retrofit as a DoubleCheck Lazy built from the provider stored by create.
 */
package app.android.seven.liveBase.di;

import app.android.seven.liveBase.api.VaixSettingsApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ConfigServiceModule_ProvideVaixSettingsApiFactory implements Factory<VaixSettingsApi> {
  /**
   * Kept unresolved; reading it is left to the Lazy passed to the module.
   */
  private final Provider<Retrofit> retrofitProvider;

  private ConfigServiceModule_ProvideVaixSettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VaixSettingsApi get() {
    return provideVaixSettingsApi(DoubleCheck.lazy(retrofitProvider));
  }

  public static ConfigServiceModule_ProvideVaixSettingsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConfigServiceModule_ProvideVaixSettingsApiFactory(retrofitProvider);
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides turns a null from the module into
   * a NullPointerException.
   */
  public static VaixSettingsApi provideVaixSettingsApi(Lazy<Retrofit> retrofit) {
    return Preconditions
            .checkNotNullFromProvides(ConfigServiceModule.INSTANCE.provideVaixSettingsApi(retrofit));
  }
}
