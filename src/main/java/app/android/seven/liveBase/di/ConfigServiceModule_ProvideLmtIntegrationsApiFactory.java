/*
 * Supplies LmtIntegrationsApi by calling ConfigServiceModule.INSTANCE.provideLmtIntegrationsApi
 * with Retrofit behind a DoubleCheck Lazy. Retrofit is requested from its provider only when, and
 * if, the module method reads it.
 */
package app.android.seven.liveBase.di;

import app.android.seven.liveBase.api.LmtIntegrationsApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ConfigServiceModule_ProvideLmtIntegrationsApiFactory implements Factory<LmtIntegrationsApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ConfigServiceModule_ProvideLmtIntegrationsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LmtIntegrationsApi get() {
    // A new Lazy is made on each get call, so Retrofit is resolved at most once per call, not once
    // for the factory.
    return provideLmtIntegrationsApi(DoubleCheck.lazy(retrofitProvider));
  }

  public static ConfigServiceModule_ProvideLmtIntegrationsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConfigServiceModule_ProvideLmtIntegrationsApiFactory(retrofitProvider);
  }

  /**
   * Fails with NullPointerException when the module returns null.
   */
  public static LmtIntegrationsApi provideLmtIntegrationsApi(Lazy<Retrofit> retrofit) {
    return Preconditions
            .checkNotNullFromProvides(ConfigServiceModule.INSTANCE.provideLmtIntegrationsApi(retrofit));
  }
}
