/*
 * Constructs SimpleLiveDistributionSocket objects from a language String and a Gson instance. Both
 * providers are read on each get() and their values are passed to the socket's constructor through
 * newInstance.
 */
package app.android.seven.ticket.sockets;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SimpleLiveDistributionSocket_Factory implements Factory<SimpleLiveDistributionSocket> {
  private final Provider<String> appLanguageProvider;

  private final Provider<Gson> gsonProvider;

  private SimpleLiveDistributionSocket_Factory(Provider<String> appLanguageProvider,
      Provider<Gson> gsonProvider) {
    this.appLanguageProvider = appLanguageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SimpleLiveDistributionSocket get() {
    // The socket receives the language String's value at creation, so each socket keeps the
    // language that was current when it was built.
    return newInstance(appLanguageProvider.get(), gsonProvider.get());
  }

  public static SimpleLiveDistributionSocket_Factory create(Provider<String> appLanguageProvider,
      Provider<Gson> gsonProvider) {
    return new SimpleLiveDistributionSocket_Factory(appLanguageProvider, gsonProvider);
  }

  /**
   * The parameter order follows the constructor: language first, then Gson.
   */
  public static SimpleLiveDistributionSocket newInstance(String appLanguage, Gson gson) {
    return new SimpleLiveDistributionSocket(appLanguage, gson);
  }
}
