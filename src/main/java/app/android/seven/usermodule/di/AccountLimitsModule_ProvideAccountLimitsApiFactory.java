/*
 * Dagger Factory for AccountLimitsApi that passes AccountLimitsModule a Lazy<Retrofit> instead of
 * a ready Retrofit. The Retrofit instance is therefore resolved only when the module reads the
 * Lazy.
 */
package app.android.seven.usermodule.di;

import app.android.seven.usermodule.repositories.api.AccountLimitsApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AccountLimitsModule_ProvideAccountLimitsApiFactory implements Factory<AccountLimitsApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AccountLimitsModule_ProvideAccountLimitsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountLimitsApi get() {
    // DoubleCheck.lazy wraps the provider so Retrofit is requested on the first Lazy.get and
    // cached for that wrapper only. Each call here builds a new wrapper and calls the module
    // again.
    return provideAccountLimitsApi(DoubleCheck.lazy(retrofitProvider));
  }

  public static AccountLimitsModule_ProvideAccountLimitsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountLimitsModule_ProvideAccountLimitsApiFactory(retrofitProvider);
  }

  public static AccountLimitsApi provideAccountLimitsApi(Lazy<Retrofit> retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AccountLimitsModule.INSTANCE.provideAccountLimitsApi(retrofit));
  }
}
