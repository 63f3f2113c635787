/*
 * Supplies BankApi instances for injection by asking BankServiceModule to build one from a
 * Retrofit taken from a provider. get() resolves Retrofit and then calls the static
 * provideBankApi, which can also be used directly when both arguments are already at hand. A null
 * result from the module becomes a NullPointerException.
 */
package app.android.seven.bank.di;

import app.android.seven.bank.api.BankApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BankServiceModule_ProvideBankApiFactory implements Factory<BankApi> {
  private final BankServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private BankServiceModule_ProvideBankApiFactory(BankServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankApi get() {
    // Retrofit is taken from its provider on each get(), not at construction. So the provider's
    // own scoping decides whether one instance is reused.
    return provideBankApi(module, retrofitProvider.get());
  }

  public static BankServiceModule_ProvideBankApiFactory create(BankServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BankServiceModule_ProvideBankApiFactory(module, retrofitProvider);
  }

  public static BankApi provideBankApi(BankServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null BankApi.
    return Preconditions.checkNotNullFromProvides(instance.provideBankApi(retrofit));
  }
}
