/*
 * Supplies the TicketApi through TicketServiceModule.INSTANCE, handing the module Retrofit wrapped
 * in a Lazy rather than a resolved object.
 */
package app.android.seven.ticket.di;

import app.android.seven.ticket.api.TicketApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TicketServiceModule_ProvideTicketApiFactory implements Factory<TicketApi> {
  private final Provider<Retrofit> retrofitProvider;

  private TicketServiceModule_ProvideTicketApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketApi get() {
    // The Retrofit provider is not called here. It runs at most once per call, on the module's
    // first Lazy.get().
    return provideTicketApi(DoubleCheck.lazy(retrofitProvider));
  }

  public static TicketServiceModule_ProvideTicketApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TicketServiceModule_ProvideTicketApiFactory(retrofitProvider);
  }

  public static TicketApi provideTicketApi(Lazy<Retrofit> retrofit) {
    // A null from the module is rejected with a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(TicketServiceModule.INSTANCE.provideTicketApi(retrofit));
  }
}
