/*
 * Turns a Retrofit instance into the PromotionsApi by delegating to OfferServiceModule's
 * singleton. get() resolves Retrofit from its provider on each call and passes it to
 * providePromotionsService().
 */
package app.android.seven.promotionsbase.di;

import app.android.seven.promotionsbase.api.PromotionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class OfferServiceModule_ProvidePromotionsServiceFactory implements Factory<PromotionsApi> {
  private final Provider<Retrofit> retrofitProvider;

  private OfferServiceModule_ProvidePromotionsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionsApi get() {
    return providePromotionsService(retrofitProvider.get());
  }

  public static OfferServiceModule_ProvidePromotionsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OfferServiceModule_ProvidePromotionsServiceFactory(retrofitProvider);
  }

  public static PromotionsApi providePromotionsService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null PromotionsApi.
    return Preconditions.checkNotNullFromProvides(OfferServiceModule.INSTANCE.providePromotionsService(retrofit));
  }
}
