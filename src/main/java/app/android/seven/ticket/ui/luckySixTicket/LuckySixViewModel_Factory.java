/*
 * Builds LuckySixViewModel instances for Dagger from five dependency providers. create stores the
 * providers, and each get call reads every provider and forwards the values to newInstance, which
 * calls the constructor. The constructor takes the dispatcher last, not second as in the live
 * ticket factory, so arguments must follow this class's own order.
 */
package app.android.seven.ticket.ui.luckySixTicket;

import app.android.seven.base.util.ResourceManager;
import app.android.seven.data.repositorie.ClientRepoView;
import app.android.seven.qrcode_gen.manager.QRManager;
import app.android.seven.ticket.repositories.TicketRepoView;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LuckySixViewModel_Factory implements Factory<LuckySixViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ClientRepoView> clientRepoViewProvider;

  private final Provider<TicketRepoView> ticketRepoProvider;

  private final Provider<QRManager> qrCodeManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private so instances come only through create; it stores references without calling any
   * provider.
   */
  private LuckySixViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<ClientRepoView> clientRepoViewProvider,
      Provider<TicketRepoView> ticketRepoProvider, Provider<QRManager> qrCodeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.clientRepoViewProvider = clientRepoViewProvider;
    this.ticketRepoProvider = ticketRepoProvider;
    this.qrCodeManagerProvider = qrCodeManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LuckySixViewModel get() {
    // Every call yields a new view model; provider values are taken at this moment, so any failure
    // to build a dependency is thrown from here.
    return newInstance(resourceManagerProvider.get(), clientRepoViewProvider.get(), ticketRepoProvider.get(), qrCodeManagerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Every call returns a new factory around the given providers.
   */
  public static LuckySixViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ClientRepoView> clientRepoViewProvider,
      Provider<TicketRepoView> ticketRepoProvider, Provider<QRManager> qrCodeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LuckySixViewModel_Factory(resourceManagerProvider, clientRepoViewProvider, ticketRepoProvider, qrCodeManagerProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller with concrete dependencies build the view model directly; the values are
   * forwarded unchanged in constructor order.
   */
  public static LuckySixViewModel newInstance(ResourceManager resourceManager,
      ClientRepoView clientRepoView, TicketRepoView ticketRepo, QRManager qrCodeManager,
      CoroutineDispatcher ioDispatcher) {
    return new LuckySixViewModel(resourceManager, clientRepoView, ticketRepo, qrCodeManager, ioDispatcher);
  }
}
