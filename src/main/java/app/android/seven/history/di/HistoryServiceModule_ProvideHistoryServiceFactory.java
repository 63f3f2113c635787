/*
 * Supplies the HistoryApi to the dependency graph by taking a Retrofit from its provider and
 * passing it to HistoryServiceModule's provideHistoryService. A null result is rejected with a
 * NullPointerException.
 */
package app.android.seven.history.di;

import app.android.seven.history.api.HistoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class HistoryServiceModule_ProvideHistoryServiceFactory implements Factory<HistoryApi> {
  private final Provider<Retrofit> retrofitProvider;

  private HistoryServiceModule_ProvideHistoryServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HistoryApi get() {
    // Asks the provider for Retrofit on every call; whether that yields the same instance depends
    // on how Retrofit is bound.
    return provideHistoryService(retrofitProvider.get());
  }

  public static HistoryServiceModule_ProvideHistoryServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HistoryServiceModule_ProvideHistoryServiceFactory(retrofitProvider);
  }

  public static HistoryApi provideHistoryService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HistoryServiceModule.INSTANCE.provideHistoryService(retrofit));
  }
}
