/*
 * Builds SmTicketViewModel instances for Dagger from ten dependency providers. create hands the
 * providers to the private constructor, which stores them once. Each later get call resolves nine
 * of them and passes the tenth, the mapper provider, through unresolved to newInstance, which
 * calls the view model constructor. Whether a provider yields a new or a shared object on each
 * call depends on that dependency's binding scope, not on this class.
 */
package app.android.seven.ticket.ui.smTicket;

import app.android.seven.base.util.ResourceManager;
import app.android.seven.base.util.notifier.DestinationChangeNotifier;
import app.android.seven.data.repositorie.ClientRepoView;
import app.android.seven.pmsmdata.repositories.SmBetslipRepoView;
import app.android.seven.qrcode_gen.manager.QRManager;
import app.android.seven.ticket.mapper.SMTCtoSMTicket;
import app.android.seven.ticket.repositories.TicketRepo;
import app.android.seven.ticket.util.notifier.CashOutSocketNotifier;
import app.android.seven.ticket.util.notifier.CashOutTicketStatusNotifier;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SmTicketViewModel_Factory implements Factory<SmTicketViewModel> {
  /**
   * Every provider field is final and set only in the private constructor, so the sources are
   * fixed once create returns; none is read until get runs.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<TicketRepo> ticketRepoProvider;

  private final Provider<ClientRepoView> clientRepoViewProvider;

  /**
   * Unlike the other nine fields, get never calls this provider's get method; the provider itself
   * reaches the view model, which decides when and how often to obtain a mapper.
   */
  private final Provider<SMTCtoSMTicket> mapperProvider;

  private final Provider<CashOutSocketNotifier> cashOutSocketNotifierProvider;

  private final Provider<CashOutTicketStatusNotifier> cashOutTicketStatusNotifierProvider;

  private final Provider<SmBetslipRepoView> smBetslipRepoProvider;

  private final Provider<DestinationChangeNotifier> destinationChangeNotifierProvider;

  private final Provider<QRManager> barcodeManagerProvider;

  /**
   * Private, so the only way to obtain a factory is through create.
   */
  private SmTicketViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TicketRepo> ticketRepoProvider, Provider<ClientRepoView> clientRepoViewProvider,
      Provider<SMTCtoSMTicket> mapperProvider,
      Provider<CashOutSocketNotifier> cashOutSocketNotifierProvider,
      Provider<CashOutTicketStatusNotifier> cashOutTicketStatusNotifierProvider,
      Provider<SmBetslipRepoView> smBetslipRepoProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider,
      Provider<QRManager> barcodeManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.ticketRepoProvider = ticketRepoProvider;
    this.clientRepoViewProvider = clientRepoViewProvider;
    this.mapperProvider = mapperProvider;
    this.cashOutSocketNotifierProvider = cashOutSocketNotifierProvider;
    this.cashOutTicketStatusNotifierProvider = cashOutTicketStatusNotifierProvider;
    this.smBetslipRepoProvider = smBetslipRepoProvider;
    this.destinationChangeNotifierProvider = destinationChangeNotifierProvider;
    this.barcodeManagerProvider = barcodeManagerProvider;
  }

  /**
   * Resolves the providers in constructor-parameter order on every call, and newInstance always
   * calls new, so two get calls yield two distinct view models; if any provider throws, no view
   * model is built.
   */
  @Override
  public SmTicketViewModel get() {
    return newInstance(resourceManagerProvider.get(), ioDispatcherProvider.get(), ticketRepoProvider.get(), clientRepoViewProvider.get(), mapperProvider, cashOutSocketNotifierProvider.get(), cashOutTicketStatusNotifierProvider.get(), smBetslipRepoProvider.get(), destinationChangeNotifierProvider.get(), barcodeManagerProvider.get());
  }

  /**
   * Performs no checks on its arguments. A null provider therefore surfaces only later, as a
   * NullPointerException when get dereferences it, except for a null mapper provider, which get
   * passes on as is.
   */
  public static SmTicketViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TicketRepo> ticketRepoProvider, Provider<ClientRepoView> clientRepoViewProvider,
      Provider<SMTCtoSMTicket> mapperProvider,
      Provider<CashOutSocketNotifier> cashOutSocketNotifierProvider,
      Provider<CashOutTicketStatusNotifier> cashOutTicketStatusNotifierProvider,
      Provider<SmBetslipRepoView> smBetslipRepoProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider,
      Provider<QRManager> barcodeManagerProvider) {
    return new SmTicketViewModel_Factory(resourceManagerProvider, ioDispatcherProvider, ticketRepoProvider, clientRepoViewProvider, mapperProvider, cashOutSocketNotifierProvider, cashOutTicketStatusNotifierProvider, smBetslipRepoProvider, destinationChangeNotifierProvider, barcodeManagerProvider);
  }

  /**
   * Takes ready instances for everything except the mapper, which arrives as a
   * javax.inject.Provider. The dagger.internal.Provider field that get passes in must be
   * assignable to that type. This method can also be called directly, without any providers.
   */
  public static SmTicketViewModel newInstance(ResourceManager resourceManager,
      CoroutineDispatcher ioDispatcher, TicketRepo ticketRepo, ClientRepoView clientRepoView,
      javax.inject.Provider<SMTCtoSMTicket> mapper,
      CashOutSocketNotifier cashOutSocketNotifier,
      CashOutTicketStatusNotifier cashOutTicketStatusNotifier, SmBetslipRepoView smBetslipRepo,
      DestinationChangeNotifier destinationChangeNotifier, QRManager barcodeManager) {
    return new SmTicketViewModel(resourceManager, ioDispatcher, ticketRepo, clientRepoView, mapper, cashOutSocketNotifier, cashOutTicketStatusNotifier, smBetslipRepo, destinationChangeNotifier, barcodeManager);
  }
}
