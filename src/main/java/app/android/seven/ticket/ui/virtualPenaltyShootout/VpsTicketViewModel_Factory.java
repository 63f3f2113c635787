/*
 * Builds VpsTicketViewModel instances for Dagger, keeping one Provider for each of the five
 * constructor dependencies. create stores the providers in a new factory; get pulls a value from
 * each provider in constructor order and passes them to newInstance, which invokes the constructor
 * directly. Since providers are kept as given, whether dependencies are shared across get calls
 * depends on their bindings, not on this class.
 */
package app.android.seven.ticket.ui.virtualPenaltyShootout;

import app.android.seven.base.util.ResourceManager;
import app.android.seven.data.repositorie.ClientRepoView;
import app.android.seven.qrcode_gen.manager.QRManager;
import app.android.seven.ticket.repositories.TicketRepoView;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VpsTicketViewModel_Factory implements Factory<VpsTicketViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ClientRepoView> clientRepoViewProvider;

  private final Provider<TicketRepoView> ticketRepoProvider;

  private final Provider<QRManager> qrCodeManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private so that instances come only through create.
   */
  private VpsTicketViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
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
  public VpsTicketViewModel get() {
    // Each call resolves all five providers again and yields a new view model; argument order must
    // follow the constructor's parameter order.
    return newInstance(resourceManagerProvider.get(), clientRepoViewProvider.get(), ticketRepoProvider.get(), qrCodeManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static VpsTicketViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ClientRepoView> clientRepoViewProvider,
      Provider<TicketRepoView> ticketRepoProvider, Provider<QRManager> qrCodeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new VpsTicketViewModel_Factory(resourceManagerProvider, clientRepoViewProvider, ticketRepoProvider, qrCodeManagerProvider, ioDispatcherProvider);
  }

  /**
   * Static so callers that already hold the dependencies can build the view model without
   * providers.
   */
  public static VpsTicketViewModel newInstance(ResourceManager resourceManager,
      ClientRepoView clientRepo, TicketRepoView ticketRepo, QRManager qrCodeManager,
      CoroutineDispatcher ioDispatcher) {
    return new VpsTicketViewModel(resourceManager, clientRepo, ticketRepo, qrCodeManager, ioDispatcher);
  }
}
