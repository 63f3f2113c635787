/*
 * Builds the TicketCheckApi from a Retrofit instance by delegating to TicketCheckServiceModule:
 * create wraps the module and a Retrofit provider, and each get call resolves Retrofit and hands
 * it to provideTicketCheckService.
 */
package app.android.seven.ticketcheck.di;

import app.android.seven.ticketcheck.api.TicketCheckApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TicketCheckServiceModule_ProvideTicketCheckServiceFactory implements Factory<TicketCheckApi> {
  private final TicketCheckServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private, so instances come only through create.
   */
  private TicketCheckServiceModule_ProvideTicketCheckServiceFactory(
      TicketCheckServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketCheckApi get() {
    return provideTicketCheckService(module, retrofitProvider.get());
  }

  public static TicketCheckServiceModule_ProvideTicketCheckServiceFactory create(
      TicketCheckServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new TicketCheckServiceModule_ProvideTicketCheckServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path used by get; if the module method returns null, checkNotNullFromProvides throws
   * instead of letting null be injected.
   */
  public static TicketCheckApi provideTicketCheckService(TicketCheckServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketCheckService(retrofit));
  }
}
