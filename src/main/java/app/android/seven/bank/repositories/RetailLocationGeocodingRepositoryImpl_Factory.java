/*
 * Supplies RetailLocationGeocodingRepositoryImpl objects from two providers, one for the main
 * database and one for the geocoding helper. create only stores them; each get reads both and
 * passes the results to newInstance, which calls the constructor, so every get returns a new
 * repository.
 */
package app.android.seven.bank.repositories;

import app.android.seven.bank.utils.RetailLocationGeocodingHelper;
import app.android.seven.data.MainDataBase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetailLocationGeocodingRepositoryImpl_Factory implements Factory<RetailLocationGeocodingRepositoryImpl> {
  private final Provider<MainDataBase> mainDbProvider;

  private final Provider<RetailLocationGeocodingHelper> geocodingHelperProvider;

  private RetailLocationGeocodingRepositoryImpl_Factory(Provider<MainDataBase> mainDbProvider,
      Provider<RetailLocationGeocodingHelper> geocodingHelperProvider) {
    this.mainDbProvider = mainDbProvider;
    this.geocodingHelperProvider = geocodingHelperProvider;
  }

  @Override
  public RetailLocationGeocodingRepositoryImpl get() {
    // The database provider is read before the helper provider, and both are read again on every
    // call.
    return newInstance(mainDbProvider.get(), geocodingHelperProvider.get());
  }

  public static RetailLocationGeocodingRepositoryImpl_Factory create(
      Provider<MainDataBase> mainDbProvider,
      Provider<RetailLocationGeocodingHelper> geocodingHelperProvider) {
    return new RetailLocationGeocodingRepositoryImpl_Factory(mainDbProvider, geocodingHelperProvider);
  }

  public static RetailLocationGeocodingRepositoryImpl newInstance(MainDataBase mainDb,
      RetailLocationGeocodingHelper geocodingHelper) {
    return new RetailLocationGeocodingRepositoryImpl(mainDb, geocodingHelper);
  }
}
