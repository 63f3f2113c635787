/*
 * Supplies SsbtLoginRepository objects to Dagger by wrapping a provider of SsbtLoginApi; get()
 * resolves the api and hands it to newInstance.
 */
package app.android.seven.usermodule.repositories;

import app.android.seven.usermodule.repositories.api.SsbtLoginApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SsbtLoginRepository_Factory implements Factory<SsbtLoginRepository> {
  private final Provider<SsbtLoginApi> apiProvider;

  private SsbtLoginRepository_Factory(Provider<SsbtLoginApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SsbtLoginRepository get() {
    return newInstance(apiProvider.get());
  }

  public static SsbtLoginRepository_Factory create(Provider<SsbtLoginApi> apiProvider) {
    return new SsbtLoginRepository_Factory(apiProvider);
  }

  /**
   * Static entry that skips the provider, so other code or tests can build the repository from an
   * api already in hand.
   */
  public static SsbtLoginRepository newInstance(SsbtLoginApi api) {
    return new SsbtLoginRepository(api);
  }
}
