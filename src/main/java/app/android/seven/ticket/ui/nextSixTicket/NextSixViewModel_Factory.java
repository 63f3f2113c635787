/*
 * Builds NextSixViewModel instances for Dagger from five providers, one for each constructor
 * argument. The create method wraps the providers once. Each later get call pulls a value from
 * every provider and passes them, in constructor order, to newInstance, which calls the
 * constructor directly. A caller that already holds the five dependencies can call newInstance on
 * its own.
 */
package app.android.seven.ticket.ui.nextSixTicket;

import app.android.seven.base.util.ResourceManager;
import app.android.seven.data.repositorie.ClientRepoView;
import app.android.seven.qrcode_gen.manager.QRManager;
import app.android.seven.ticket.repositories.TicketRepoView;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NextSixViewModel_Factory implements Factory<NextSixViewModel> {
  /**
   * The fields hold providers rather than values, so each dependency is looked up only when get
   * runs, not when the factory is built.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ClientRepoView> clientRepoViewProvider;

  private final Provider<TicketRepoView> ticketRepoProvider;

  private final Provider<QRManager> qrCodeManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private NextSixViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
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
  public NextSixViewModel get() {
    // The argument order must match the NextSixViewModel constructor. Every call builds a new view
    // model, so the factory itself never keeps one.
    return newInstance(resourceManagerProvider.get(), clientRepoViewProvider.get(), ticketRepoProvider.get(), qrCodeManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static NextSixViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ClientRepoView> clientRepoViewProvider,
      Provider<TicketRepoView> ticketRepoProvider, Provider<QRManager> qrCodeManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NextSixViewModel_Factory(resourceManagerProvider, clientRepoViewProvider, ticketRepoProvider, qrCodeManagerProvider, ioDispatcherProvider);
  }

  public static NextSixViewModel newInstance(ResourceManager resourceManager,
      ClientRepoView clientRepoView, TicketRepoView ticketRepo, QRManager qrCodeManager,
      CoroutineDispatcher ioDispatcher) {
    return new NextSixViewModel(resourceManager, clientRepoView, ticketRepo, qrCodeManager, ioDispatcher);
  }
}
