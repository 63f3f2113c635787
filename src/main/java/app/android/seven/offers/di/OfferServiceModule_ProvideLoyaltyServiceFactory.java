/*
 * Supplies LoyaltyApi for dependency injection by taking a Retrofit from the injected provider and
 * delegating to OfferServiceModule.provideLoyaltyService. Each get call asks the provider again
 * and calls the module again, since this class keeps no instance of its own.
 */
package app.android.seven.offers.di;

import app.android.seven.offers.api.LoyaltyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class OfferServiceModule_ProvideLoyaltyServiceFactory implements Factory<LoyaltyApi> {
  private final Provider<Retrofit> retrofitProvider;

  private OfferServiceModule_ProvideLoyaltyServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyApi get() {
    return provideLoyaltyService(retrofitProvider.get());
  }

  public static OfferServiceModule_ProvideLoyaltyServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OfferServiceModule_ProvideLoyaltyServiceFactory(retrofitProvider);
  }

  public static LoyaltyApi provideLoyaltyService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out a null LoyaltyApi.
    return Preconditions.checkNotNullFromProvides(OfferServiceModule.INSTANCE.provideLoyaltyService(retrofit));
  }
}
