/*
 * Supplies BlinkingApi by handing a Retrofit from the provider to UserVerificationModule.INSTANCE.
 * Because the module is reached through its static instance, only the Retrofit provider is stored.
 * get() resolves Retrofit on each call and then uses the static method.
 */
package app.android.seven.bank.di;

import app.android.seven.bank.api.BlinkingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserVerificationModule_ProvideBlinkingApiFactory implements Factory<BlinkingApi> {
  private final Provider<Retrofit> retrofitProvider;

  private UserVerificationModule_ProvideBlinkingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlinkingApi get() {
    // Retrofit is fetched on every call, so any reuse depends on the provider's scoping.
    return provideBlinkingApi(retrofitProvider.get());
  }

  public static UserVerificationModule_ProvideBlinkingApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserVerificationModule_ProvideBlinkingApiFactory(retrofitProvider);
  }

  public static BlinkingApi provideBlinkingApi(Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException instead of a null BlinkingApi.
    return Preconditions.checkNotNullFromProvides(UserVerificationModule.INSTANCE.provideBlinkingApi(retrofit));
  }
}
