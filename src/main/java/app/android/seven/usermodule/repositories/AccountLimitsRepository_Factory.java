/*
 * Builds AccountLimitsRepository instances for Dagger: get() pulls an AccountLimitsApi from the
 * held provider and passes it to newInstance, which calls the constructor directly.
 */
package app.android.seven.usermodule.repositories;

import app.android.seven.usermodule.repositories.api.AccountLimitsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountLimitsRepository_Factory implements Factory<AccountLimitsRepository> {
  private final Provider<AccountLimitsApi> apiProvider;

  private AccountLimitsRepository_Factory(Provider<AccountLimitsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountLimitsRepository get() {
    // Asks the provider anew on every call, so whether the api is shared depends on how that
    // provider is scoped.
    return newInstance(apiProvider.get());
  }

  public static AccountLimitsRepository_Factory create(Provider<AccountLimitsApi> apiProvider) {
    return new AccountLimitsRepository_Factory(apiProvider);
  }

  public static AccountLimitsRepository newInstance(AccountLimitsApi api) {
    return new AccountLimitsRepository(api);
  }
}
