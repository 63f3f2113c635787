/*
 * Supplies BonusApi for dependency injection: get resolves a Retrofit from its provider and passes
 * it to OfferServiceModule.provideOfferService. This class caches nothing, so every get call
 * repeats both steps.
 */
package app.android.seven.offers.di;

import app.android.seven.offers.api.BonusApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class OfferServiceModule_ProvideOfferServiceFactory implements Factory<BonusApi> {
  private final Provider<Retrofit> retrofitProvider;

  private OfferServiceModule_ProvideOfferServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BonusApi get() {
    return provideOfferService(retrofitProvider.get());
  }

  public static OfferServiceModule_ProvideOfferServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OfferServiceModule_ProvideOfferServiceFactory(retrofitProvider);
  }

  public static BonusApi provideOfferService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null result from the module method into an immediate
    // NullPointerException, so get never returns a null BonusApi.
    return Preconditions.checkNotNullFromProvides(OfferServiceModule.INSTANCE.provideOfferService(retrofit));
  }
}
