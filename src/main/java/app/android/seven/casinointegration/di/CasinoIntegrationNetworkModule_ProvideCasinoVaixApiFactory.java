/*
 * Builds the CasinoVaixApi binding for Dagger. get() takes an OkHttpClient from its provider and
 * hands it to the static provideCasinoVaixApi. That method delegates to the
 * CasinoIntegrationNetworkModule singleton and rejects a null result.
 */
package app.android.seven.casinointegration.di;

import app.android.seven.casinointegration.data.api.CasinoVaixApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class CasinoIntegrationNetworkModule_ProvideCasinoVaixApiFactory implements Factory<CasinoVaixApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private CasinoIntegrationNetworkModule_ProvideCasinoVaixApiFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CasinoVaixApi get() {
    return provideCasinoVaixApi(okHttpClientProvider.get());
  }

  public static CasinoIntegrationNetworkModule_ProvideCasinoVaixApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CasinoIntegrationNetworkModule_ProvideCasinoVaixApiFactory(okHttpClientProvider);
  }

  public static CasinoVaixApi provideCasinoVaixApi(OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws if the module method returns null, so a null API fails here
    // rather than later at the injection site.
    return Preconditions.checkNotNullFromProvides(CasinoIntegrationNetworkModule.INSTANCE.provideCasinoVaixApi(okHttpClient));
  }
}
