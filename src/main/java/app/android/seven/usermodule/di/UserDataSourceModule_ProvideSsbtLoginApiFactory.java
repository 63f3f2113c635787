/*
 * Dagger Factory for SsbtLoginApi: each get resolves a Retrofit and passes it to
 * UserDataSourceModule.INSTANCE. Nothing is cached here.
 */
package app.android.seven.usermodule.di;

import app.android.seven.usermodule.repositories.api.SsbtLoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserDataSourceModule_ProvideSsbtLoginApiFactory implements Factory<SsbtLoginApi> {
  private final Provider<Retrofit> retrofitProvider;

  private UserDataSourceModule_ProvideSsbtLoginApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SsbtLoginApi get() {
    // Retrofit is resolved eagerly on every call, unlike a Lazy, and each call asks the module
    // again.
    return provideSsbtLoginApi(retrofitProvider.get());
  }

  public static UserDataSourceModule_ProvideSsbtLoginApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserDataSourceModule_ProvideSsbtLoginApiFactory(retrofitProvider);
  }

  public static SsbtLoginApi provideSsbtLoginApi(Retrofit retrofit) {
    // Static entry that skips the provider when a Retrofit is already at hand. A null result from
    // the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserDataSourceModule.INSTANCE.provideSsbtLoginApi(retrofit));
  }
}
