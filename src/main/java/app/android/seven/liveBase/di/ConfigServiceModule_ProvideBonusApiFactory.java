/*
 * Supplies a BonusApi by passing a lazily resolved Retrofit to
 * ConfigServiceModule.INSTANCE.provideBonusApi. get wraps the stored Retrofit provider in
 * DoubleCheck.lazy. The Retrofit instance is requested only if the module method calls get on that
 * Lazy, and at most once per Lazy.
 */
package app.android.seven.liveBase.di;

import app.android.seven.liveBase.api.BonusApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ConfigServiceModule_ProvideBonusApiFactory implements Factory<BonusApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ConfigServiceModule_ProvideBonusApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BonusApi get() {
    return provideBonusApi(DoubleCheck.lazy(retrofitProvider));
  }

  public static ConfigServiceModule_ProvideBonusApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConfigServiceModule_ProvideBonusApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static BonusApi provideBonusApi(Lazy<Retrofit> retrofit) {
    return Preconditions
            .checkNotNullFromProvides(ConfigServiceModule.INSTANCE.provideBonusApi(retrofit));
  }
}
