/*
 * Provides LiveTicketStatusCheckApi through
 * ConfigServiceModule.INSTANCE.provideLiveTicketStatusCheckApi. Its only state is the Retrofit
 * provider given to create. get turns that provider into a new DoubleCheck Lazy on each call, so
 * two get calls yield two separate Lazy wrappers and two module calls.
 */
package app.android.seven.liveBase.di;

import app.android.seven.liveBase.api.LiveTicketStatusCheckApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ConfigServiceModule_ProvideLiveTicketStatusCheckApiFactory implements Factory<LiveTicketStatusCheckApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ConfigServiceModule_ProvideLiveTicketStatusCheckApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveTicketStatusCheckApi get() {
    return provideLiveTicketStatusCheckApi(DoubleCheck.lazy(retrofitProvider));
  }

  /**
   * Builds a new factory on every call; no instance is shared.
   */
  public static ConfigServiceModule_ProvideLiveTicketStatusCheckApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConfigServiceModule_ProvideLiveTicketStatusCheckApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides makes a null module result fail here with NullPointerException.
   */
  public static LiveTicketStatusCheckApi provideLiveTicketStatusCheckApi(Lazy<Retrofit> retrofit) {
    return Preconditions
            .checkNotNullFromProvides(ConfigServiceModule.INSTANCE.provideLiveTicketStatusCheckApi(retrofit));
  }
}
