/*
 * Supplies the LoginApi binding by passing a Retrofit instance from its provider to the module's
 * provideLoginService method and rejecting a null result.
 */
package app.android.seven.login.di;

import app.android.seven.login.api.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LoginServiceModule_ProvideLoginServiceFactory implements Factory<LoginApi> {
  private final LoginServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private LoginServiceModule_ProvideLoginServiceFactory(LoginServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    // A Retrofit is requested on every get, so sharing one depends on how that provider is scoped.
    return provideLoginService(module, retrofitProvider.get());
  }

  public static LoginServiceModule_ProvideLoginServiceFactory create(LoginServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoginServiceModule_ProvideLoginServiceFactory(module, retrofitProvider);
  }

  public static LoginApi provideLoginService(LoginServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginService(retrofit));
  }
}
