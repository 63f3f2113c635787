/*
 * Builds VirtualDragRacesTicketViewModel instances for Dagger by holding one Provider per
 * constructor dependency and asking each for a value whenever a view model is requested. create
 * wraps the five providers in a factory, and get resolves them in constructor order and hands the
 * results to newInstance, which calls the view model constructor directly. The providers are
 * stored exactly as given, so whether repeated get calls share dependency instances depends on how
 * those providers were bound.
 */
package app.android.seven.ticket.ui.virtualDragRacesTicket;

import app.android.seven.base.util.ResourceManager;
import app.android.seven.data.repositorie.ClientRepoView;
import app.android.seven.qrcode_gen.manager.QRManager;
import app.android.seven.ticket.repositories.TicketRepoView;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VirtualDragRacesTicketViewModel_Factory implements Factory<VirtualDragRacesTicketViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ClientRepoView> clientRepoProvider;

  private final Provider<TicketRepoView> ticketRepoProvider;

  private final Provider<QRManager> qrCodeManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private so that instances come only through create.
   */
  private VirtualDragRacesTicketViewModel_Factory(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ClientRepoView> clientRepoProvider, Provider<TicketRepoView> ticketRepoProvider,
      Provider<QRManager> qrCodeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.clientRepoProvider = clientRepoProvider;
    this.ticketRepoProvider = ticketRepoProvider;
    this.qrCodeManagerProvider = qrCodeManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public VirtualDragRacesTicketViewModel get() {
    // Each call resolves all five providers afresh and builds a new view model; the argument order
    // must match the constructor's parameter order, or types would mismatch.
    return newInstance(resourceManagerProvider.get(), clientRepoProvider.get(), ticketRepoProvider.get(), qrCodeManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static VirtualDragRacesTicketViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ClientRepoView> clientRepoProvider, Provider<TicketRepoView> ticketRepoProvider,
      Provider<QRManager> qrCodeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new VirtualDragRacesTicketViewModel_Factory(resourceManagerProvider, clientRepoProvider, ticketRepoProvider, qrCodeManagerProvider, ioDispatcherProvider);
  }

  /**
   * Static so code that already holds the five dependencies can build the view model without any
   * providers.
   */
  public static VirtualDragRacesTicketViewModel newInstance(ResourceManager resourceManager,
      ClientRepoView clientRepo, TicketRepoView ticketRepo, QRManager qrCodeManager,
      CoroutineDispatcher ioDispatcher) {
    return new VirtualDragRacesTicketViewModel(resourceManager, clientRepo, ticketRepo, qrCodeManager, ioDispatcher);
  }
}
