/*
 * Supplies BankInfoApi instances by passing a Retrofit from retrofitProvider to
 * BankServiceModule.provideBankInfoApi. get() resolves the dependency and calls the static method.
 * That static method can also be called directly with an existing module and Retrofit.
 */
package app.android.seven.bank.di;

import app.android.seven.bank.api.BankInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BankServiceModule_ProvideBankInfoApiFactory implements Factory<BankInfoApi> {
  private final BankServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private BankServiceModule_ProvideBankInfoApiFactory(BankServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankInfoApi get() {
    // Retrofit is resolved from the provider on every call, so this factory keeps no Retrofit of
    // its own.
    return provideBankInfoApi(module, retrofitProvider.get());
  }

  public static BankServiceModule_ProvideBankInfoApiFactory create(BankServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BankServiceModule_ProvideBankInfoApiFactory(module, retrofitProvider);
  }

  public static BankInfoApi provideBankInfoApi(BankServiceModule instance, Retrofit retrofit) {
    // A null from the module method is rejected with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBankInfoApi(retrofit));
  }
}
