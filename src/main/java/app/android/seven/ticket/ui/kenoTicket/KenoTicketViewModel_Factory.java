/*
 * Builds KenoTicketViewModel objects from five providers: resources, client data, a ticket
 * repository, a QR manager and a coroutine dispatcher. create stores the providers once. Each
 * get() reads all five in constructor order and passes them to newInstance, which calls the view
 * model's constructor. No instance is cached, so every request yields a new view model. The
 * dependencies keep whatever scoping their own providers have.
 */
package app.android.seven.ticket.ui.kenoTicket;

import app.android.seven.base.util.ResourceManager;
import app.android.seven.data.repositorie.ClientRepoView;
import app.android.seven.qrcode_gen.manager.QRManager;
import app.android.seven.ticket.repositories.TicketRepoView;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class KenoTicketViewModel_Factory implements Factory<KenoTicketViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ClientRepoView> clientRepoViewProvider;

  /**
   * This is typed as the TicketRepoView interface, so the view model receives whatever binding of
   * that interface the graph supplies, not necessarily TicketRepo.
   */
  private final Provider<TicketRepoView> ticketRepoProvider;

  private final Provider<QRManager> qrCodeManagerProvider;

  /**
   * Any CoroutineDispatcher binding fits this type. The view model receives the single dispatcher
   * that is read when it is constructed.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private KenoTicketViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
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
  public KenoTicketViewModel get() {
    return newInstance(resourceManagerProvider.get(), clientRepoViewProvider.get(), ticketRepoProvider.get(), qrCodeManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static KenoTicketViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ClientRepoView> clientRepoViewProvider,
      Provider<TicketRepoView> ticketRepoProvider, Provider<QRManager> qrCodeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new KenoTicketViewModel_Factory(resourceManagerProvider, clientRepoViewProvider, ticketRepoProvider, qrCodeManagerProvider, ioDispatcherProvider);
  }

  /**
   * Callers that already hold all five dependencies can call this directly and skip the providers.
   * Its argument order must match the view model constructor.
   */
  public static KenoTicketViewModel newInstance(ResourceManager resourceManager,
      ClientRepoView clientRepoView, TicketRepoView ticketRepo, QRManager qrCodeManager,
      CoroutineDispatcher ioDispatcher) {
    return new KenoTicketViewModel(resourceManager, clientRepoView, ticketRepo, qrCodeManager, ioDispatcher);
  }
}
