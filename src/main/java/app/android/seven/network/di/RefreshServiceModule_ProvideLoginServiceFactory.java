/*
 * Supplies RefreshApi instances to Dagger by asking RefreshServiceModule.provideLoginService for
 * one, built from the Retrofit that the injected provider yields on each get call. The private
 * constructor leaves create as the only way to build the factory. The static provideLoginService
 * can also be called directly when a Retrofit is already at hand.
 */
package app.android.seven.network.di;

import app.android.seven.network.api.RefreshApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Provide the api endpoint, defined in RefreshApi
 */
public final class RefreshServiceModule_ProvideLoginServiceFactory implements Factory<RefreshApi> {
  private final RefreshServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RefreshServiceModule_ProvideLoginServiceFactory(RefreshServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefreshApi get() {
    return provideLoginService(module, retrofitProvider.get());
  }

  public static RefreshServiceModule_ProvideLoginServiceFactory create(RefreshServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RefreshServiceModule_ProvideLoginServiceFactory(module, retrofitProvider);
  }

  public static RefreshApi provideLoginService(RefreshServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get never
    // receive a null RefreshApi.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginService(retrofit));
  }
}
