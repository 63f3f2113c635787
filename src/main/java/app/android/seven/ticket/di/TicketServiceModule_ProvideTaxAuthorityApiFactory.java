/*
 * Supplies the TaxAuthorityApi by delegating to the shared TicketServiceModule instance. Retrofit
 * is passed in as a Lazy, so the module decides when, or whether, Retrofit is fetched.
 */
package app.android.seven.ticket.di;

import app.android.seven.ticket.api.TaxAuthorityApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TicketServiceModule_ProvideTaxAuthorityApiFactory implements Factory<TaxAuthorityApi> {
  private final Provider<Retrofit> retrofitProvider;

  private TicketServiceModule_ProvideTaxAuthorityApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaxAuthorityApi get() {
    // DoubleCheck.lazy caches the first Retrofit it obtains. A new Lazy is made for each get(),
    // though, so that caching lasts only for a single call.
    return provideTaxAuthorityApi(DoubleCheck.lazy(retrofitProvider));
  }

  public static TicketServiceModule_ProvideTaxAuthorityApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TicketServiceModule_ProvideTaxAuthorityApiFactory(retrofitProvider);
  }

  public static TaxAuthorityApi provideTaxAuthorityApi(Lazy<Retrofit> retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null to the graph.
    return Preconditions.checkNotNullFromProvides(TicketServiceModule.INSTANCE.provideTaxAuthorityApi(retrofit));
  }
}
