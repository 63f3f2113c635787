/*
 * Builds VirtualSoccerViewModel instances for Dagger, keeping one Provider for each of the five
 * constructor dependencies. create stores the providers in a new factory, and get draws a value
 * from each in constructor order and passes them to newInstance, which calls the constructor
 * directly. The providers are kept exactly as given, so whether dependencies are shared across get
 * calls is decided by how they were bound.
 */
package app.android.seven.ticket.ui.virtualSoccerTicket;

import app.android.seven.base.util.ResourceManager;
import app.android.seven.data.repositorie.ClientRepoView;
import app.android.seven.qrcode_gen.manager.QRManager;
import app.android.seven.ticket.repositories.TicketRepoView;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VirtualSoccerViewModel_Factory implements Factory<VirtualSoccerViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ClientRepoView> clientRepoViewProvider;

  private final Provider<TicketRepoView> ticketRepoProvider;

  private final Provider<QRManager> qrCodeManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private so that instances come only through create.
   */
  private VirtualSoccerViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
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
  public VirtualSoccerViewModel get() {
    // Each call resolves all five providers afresh and returns a new view model; the argument
    // order must match the constructor's parameter order.
    return newInstance(resourceManagerProvider.get(), clientRepoViewProvider.get(), ticketRepoProvider.get(), qrCodeManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static VirtualSoccerViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ClientRepoView> clientRepoViewProvider,
      Provider<TicketRepoView> ticketRepoProvider, Provider<QRManager> qrCodeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new VirtualSoccerViewModel_Factory(resourceManagerProvider, clientRepoViewProvider, ticketRepoProvider, qrCodeManagerProvider, ioDispatcherProvider);
  }

  /**
   * Static so code that already holds the dependencies can build the view model without any
   * providers.
   */
  public static VirtualSoccerViewModel newInstance(ResourceManager resourceManager,
      ClientRepoView clientRepo, TicketRepoView ticketRepo, QRManager qrCodeManager,
      CoroutineDispatcher ioDispatcher) {
    return new VirtualSoccerViewModel(resourceManager, clientRepo, ticketRepo, qrCodeManager, ioDispatcher);
  }
}
