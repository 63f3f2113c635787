/*
 * Builds MarketingSlotsApi instances from a Retrofit provider through MarketingSlotsModule. Each
 * get() wraps the provider in a fresh Lazy, so building Retrofit is deferred until the module
 * actually asks for it.
 */
package app.android.seven.base.inject;

import app.android.seven.base.api.MarketingSlotsApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class MarketingSlotsModule_ProvideMarketingSlotsApiFactory
    implements Factory<MarketingSlotsApi> {
  private final Provider<Retrofit> retrofitProvider;

  private MarketingSlotsModule_ProvideMarketingSlotsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketingSlotsApi get() {
    // DoubleCheck.lazy fetches Retrofit at most once for this Lazy and only on its first get(). A
    // new Lazy is made on every call, so that caching does not carry across separate get() calls.
    return provideMarketingSlotsApi(DoubleCheck.lazy(retrofitProvider));
  }

  public static MarketingSlotsModule_ProvideMarketingSlotsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MarketingSlotsModule_ProvideMarketingSlotsApiFactory(retrofitProvider);
  }

  /**
   * A null return from the module fails here instead of being handed on.
   */
  public static MarketingSlotsApi provideMarketingSlotsApi(Lazy<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(
        MarketingSlotsModule.INSTANCE.provideMarketingSlotsApi(retrofit));
  }
}
