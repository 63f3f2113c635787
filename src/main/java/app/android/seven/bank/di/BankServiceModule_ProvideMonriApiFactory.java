/*
 * Supplies MonriApi instances through BankServiceModule.provideMonriApi, using a Retrofit obtained
 * from the provider. create() captures the module and the provider, and get() resolves Retrofit
 * before calling the static method. The static method can also be called with values already in
 * hand.
 */
package app.android.seven.bank.di;

import app.android.seven.bank.api.MonriApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BankServiceModule_ProvideMonriApiFactory implements Factory<MonriApi> {
  private final BankServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private BankServiceModule_ProvideMonriApiFactory(BankServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MonriApi get() {
    // Each call asks the provider for Retrofit. Reuse of that Retrofit therefore depends on the
    // provider, not on this factory.
    return provideMonriApi(module, retrofitProvider.get());
  }

  public static BankServiceModule_ProvideMonriApiFactory create(BankServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BankServiceModule_ProvideMonriApiFactory(module, retrofitProvider);
  }

  public static MonriApi provideMonriApi(BankServiceModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMonriApi(retrofit));
  }
}
