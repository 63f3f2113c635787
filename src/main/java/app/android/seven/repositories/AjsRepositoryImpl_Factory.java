/*
 * Builds AjsRepositoryImpl instances for Dagger from a ClientRepoView provider and a
 * CompanyCMRepository provider. create() stores the two providers, and each get() reads both and
 * passes them to newInstance(), which calls the constructor directly.
 */
package app.android.seven.repositories;

import app.android.seven.data.repositorie.ClientRepoView;
import app.android.seven.data.repositorie.CompanyCMRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AjsRepositoryImpl_Factory implements Factory<AjsRepositoryImpl> {
  private final Provider<ClientRepoView> clientRepoViewProvider;

  private final Provider<CompanyCMRepository> companyCMRepoViewProvider;

  private AjsRepositoryImpl_Factory(Provider<ClientRepoView> clientRepoViewProvider,
      Provider<CompanyCMRepository> companyCMRepoViewProvider) {
    this.clientRepoViewProvider = clientRepoViewProvider;
    this.companyCMRepoViewProvider = companyCMRepoViewProvider;
  }

  @Override
  public AjsRepositoryImpl get() {
    // Reads both providers again on every call, left to right, so each call builds a fresh
    // repository.
    return newInstance(clientRepoViewProvider.get(), companyCMRepoViewProvider.get());
  }

  public static AjsRepositoryImpl_Factory create(
      Provider<ClientRepoView> clientRepoViewProvider,
      Provider<CompanyCMRepository> companyCMRepoViewProvider) {
    return new AjsRepositoryImpl_Factory(clientRepoViewProvider, companyCMRepoViewProvider);
  }

  /**
   * This is the direct construction path, and it can be called when both dependencies are already
   * at hand.
   */
  public static AjsRepositoryImpl newInstance(ClientRepoView clientRepoView,
      CompanyCMRepository companyCMRepoView) {
    return new AjsRepositoryImpl(clientRepoView, companyCMRepoView);
  }
}
