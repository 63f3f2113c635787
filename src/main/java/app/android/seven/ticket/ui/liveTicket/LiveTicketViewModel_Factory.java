/*
 * Builds LiveTicketViewModel instances for Dagger from nine dependency providers. create stores
 * the providers once, and each get call asks every provider for a value and passes the nine
 * results to newInstance, which calls the view model constructor. Nothing is cached in this class,
 * so whether two view models share a repository, notifier or socket depends on how each Provider
 * is scoped.
 */
package app.android.seven.ticket.ui.liveTicket;

import app.android.seven.base.util.ResourceManager;
import app.android.seven.data.repositorie.ClientRepoView;
import app.android.seven.data.repositorie.ProductRepository;
import app.android.seven.qrcode_gen.manager.QRManager;
import app.android.seven.ticket.repositories.TicketRepoView;
import app.android.seven.ticket.sockets.SimpleLiveDistributionSocket;
import app.android.seven.ticket.util.notifier.CashOutSocketNotifier;
import app.android.seven.ticket.util.notifier.CashOutTicketStatusNotifier;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LiveTicketViewModel_Factory implements Factory<LiveTicketViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Supplies the coroutine dispatcher passed as the view model's ioDispatcher argument; which
   * dispatcher arrives is decided by the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<TicketRepoView> ticketRepoProvider;

  private final Provider<ClientRepoView> clientRepoViewProvider;

  private final Provider<CashOutSocketNotifier> cashOutSocketNotifierProvider;

  private final Provider<CashOutTicketStatusNotifier> cashOutTicketStatusNotifierProvider;

  /**
   * The provider for the live distribution socket is read only inside get, so no socket object is
   * requested until a view model is built.
   */
  private final Provider<SimpleLiveDistributionSocket> socketDistributionProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<QRManager> qrCodeManagerProvider;

  /**
   * Private so instances come only through create; it only stores the references and calls no
   * provider, so building the factory creates no dependencies.
   */
  private LiveTicketViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TicketRepoView> ticketRepoProvider,
      Provider<ClientRepoView> clientRepoViewProvider,
      Provider<CashOutSocketNotifier> cashOutSocketNotifierProvider,
      Provider<CashOutTicketStatusNotifier> cashOutTicketStatusNotifierProvider,
      Provider<SimpleLiveDistributionSocket> socketDistributionProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<QRManager> qrCodeManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.ticketRepoProvider = ticketRepoProvider;
    this.clientRepoViewProvider = clientRepoViewProvider;
    this.cashOutSocketNotifierProvider = cashOutSocketNotifierProvider;
    this.cashOutTicketStatusNotifierProvider = cashOutTicketStatusNotifierProvider;
    this.socketDistributionProvider = socketDistributionProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.qrCodeManagerProvider = qrCodeManagerProvider;
  }

  @Override
  public LiveTicketViewModel get() {
    // Each call builds a new view model and reads every provider at that moment, so a dependency
    // that fails to build surfaces as an exception from this get rather than from create.
    return newInstance(resourceManagerProvider.get(), ioDispatcherProvider.get(), ticketRepoProvider.get(), clientRepoViewProvider.get(), cashOutSocketNotifierProvider.get(), cashOutTicketStatusNotifierProvider.get(), socketDistributionProvider.get(), productRepositoryProvider.get(), qrCodeManagerProvider.get());
  }

  /**
   * Used in place of the private constructor; every call returns a new factory wrapping the given
   * providers.
   */
  public static LiveTicketViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TicketRepoView> ticketRepoProvider,
      Provider<ClientRepoView> clientRepoViewProvider,
      Provider<CashOutSocketNotifier> cashOutSocketNotifierProvider,
      Provider<CashOutTicketStatusNotifier> cashOutTicketStatusNotifierProvider,
      Provider<SimpleLiveDistributionSocket> socketDistributionProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<QRManager> qrCodeManagerProvider) {
    return new LiveTicketViewModel_Factory(resourceManagerProvider, ioDispatcherProvider, ticketRepoProvider, clientRepoViewProvider, cashOutSocketNotifierProvider, cashOutTicketStatusNotifierProvider, socketDistributionProvider, productRepositoryProvider, qrCodeManagerProvider);
  }

  /**
   * Static so a caller that already holds concrete dependencies can build the view model without
   * any providers; the arguments are forwarded unchanged and in the same order to the constructor.
   */
  public static LiveTicketViewModel newInstance(ResourceManager resourceManager,
      CoroutineDispatcher ioDispatcher, TicketRepoView ticketRepo, ClientRepoView clientRepoView,
      CashOutSocketNotifier cashOutSocketNotifier,
      CashOutTicketStatusNotifier cashOutTicketStatusNotifier,
      SimpleLiveDistributionSocket socketDistribution, ProductRepository productRepository,
      QRManager qrCodeManager) {
    return new LiveTicketViewModel(resourceManager, ioDispatcher, ticketRepo, clientRepoView, cashOutSocketNotifier, cashOutTicketStatusNotifier, socketDistribution, productRepository, qrCodeManager);
  }
}
