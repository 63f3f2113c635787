/*
 * Creates LiveAddTicketApi instances through ConfigServiceModule.INSTANCE.provideLiveAddTicketApi,
 * handing it the Retrofit provider wrapped by DoubleCheck.lazy. The wrapping defers fetching
 * Retrofit until the module asks for it, then reuses that one value for the same Lazy.
 */
package app.android.seven.liveBase.di;

import app.android.seven.liveBase.api.LiveAddTicketApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ConfigServiceModule_ProvideLiveAddTicketApiFactory implements Factory<LiveAddTicketApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ConfigServiceModule_ProvideLiveAddTicketApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveAddTicketApi get() {
    return provideLiveAddTicketApi(DoubleCheck.lazy(retrofitProvider));
  }

  public static ConfigServiceModule_ProvideLiveAddTicketApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConfigServiceModule_ProvideLiveAddTicketApiFactory(retrofitProvider);
  }

  /**
   * Static, so callers holding their own Lazy Retrofit can call it without a factory instance; the
   * result is checked to be non-null.
   */
  public static LiveAddTicketApi provideLiveAddTicketApi(Lazy<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(ConfigServiceModule.INSTANCE.provideLiveAddTicketApi(retrofit));
  }
}
