/*
 * Supplies TicketCheckPresenterImpl instances from eight dependencies: create stores one provider
 * per dependency, and get resolves them and forwards them to newInstance, which calls the
 * presenter constructor in a fixed order. Seven providers are resolved into objects at get time,
 * while the SMTCtoSMTicket mapper is handed over as its provider, so the presenter itself decides
 * when, and how many times, a mapper is obtained.
 */
package app.android.seven.ticketcheck.presenter;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.notifier.DestinationChangeNotifier;
import app.android.seven.data.repositorie.AppSettingsRepository;
import app.android.seven.data.repositorie.MenuRepository;
import app.android.seven.ticket.mapper.SMTCtoSMTicket;
import app.android.seven.ticketcheck.repository.TicketCheckRepository;
import app.android.seven.ticketcheck.util.TicketCheckHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class TicketCheckPresenterImpl_Factory implements Factory<TicketCheckPresenterImpl> {
  private final Provider<AppRxSchedulers> rxSchedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<TicketCheckRepository> repositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * Kept as a provider and passed on unresolved, unlike the other seven fields.
   */
  private final Provider<SMTCtoSMTicket> mapperProvider;

  private final Provider<DestinationChangeNotifier> destinationChangeNotifierProvider;

  private final Provider<AppSettingsRepository> appSettingsProvider;

  private final Provider<TicketCheckHelper> ticketCheckHelperProvider;

  /**
   * Private; callers go through create, whose parameter order is the same.
   */
  private TicketCheckPresenterImpl_Factory(Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<TicketCheckRepository> repositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SMTCtoSMTicket> mapperProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider,
      Provider<AppSettingsRepository> appSettingsProvider,
      Provider<TicketCheckHelper> ticketCheckHelperProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.repositoryProvider = repositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.destinationChangeNotifierProvider = destinationChangeNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.ticketCheckHelperProvider = ticketCheckHelperProvider;
  }

  /**
   * Calls get on every provider except mapperProvider, so a failure while building any of the
   * other seven dependencies surfaces here, before the presenter exists; a problem building the
   * mapper only shows up when the presenter first asks its provider for one.
   */
  @Override
  public TicketCheckPresenterImpl get() {
    return newInstance(rxSchedulersProvider.get(), compositeDisposableProvider.get(), repositoryProvider.get(), menuRepositoryProvider.get(), mapperProvider, destinationChangeNotifierProvider.get(), appSettingsProvider.get(), ticketCheckHelperProvider.get());
  }

  /**
   * Static entry point; it only stores the providers and resolves nothing until get is called.
   */
  public static TicketCheckPresenterImpl_Factory create(
      Provider<AppRxSchedulers> rxSchedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<TicketCheckRepository> repositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SMTCtoSMTicket> mapperProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider,
      Provider<AppSettingsRepository> appSettingsProvider,
      Provider<TicketCheckHelper> ticketCheckHelperProvider) {
    return new TicketCheckPresenterImpl_Factory(rxSchedulersProvider, compositeDisposableProvider, repositoryProvider, menuRepositoryProvider, mapperProvider, destinationChangeNotifierProvider, appSettingsProvider, ticketCheckHelperProvider);
  }

  /**
   * The mapper parameter is typed javax.inject.Provider, so manual wiring or tests can pass any
   * such provider; the other seven arguments are ready objects and go straight to the constructor
   * in this order.
   */
  public static TicketCheckPresenterImpl newInstance(AppRxSchedulers rxSchedulers,
      CompositeDisposable compositeDisposable, TicketCheckRepository repository,
      MenuRepository menuRepository, javax.inject.Provider<SMTCtoSMTicket> mapper,
      DestinationChangeNotifier destinationChangeNotifier, AppSettingsRepository appSettings,
      TicketCheckHelper ticketCheckHelper) {
    return new TicketCheckPresenterImpl(rxSchedulers, compositeDisposable, repository, menuRepository, mapper, destinationChangeNotifier, appSettings, ticketCheckHelper);
  }
}
