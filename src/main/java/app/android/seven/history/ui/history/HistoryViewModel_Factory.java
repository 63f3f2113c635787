/*
 * Creates HistoryViewModel from eleven providers: resources, an IO coroutine dispatcher, the
 * history repository, sport filter, token and client data, the cash-out socket and its two
 * notifiers, preferences and app settings. create captures the providers, and get resolves all of
 * them on every call. It passes the values to newInstance, which invokes the constructor. Nothing
 * is cached, so each get produces a separate view model.
 */
package app.android.seven.history.ui.history;

import app.android.seven.base.repositories.PreferencesRepository;
import app.android.seven.base.util.ResourceManager;
import app.android.seven.data.repositorie.AppSettingsRepository;
import app.android.seven.data.repositorie.ClientRepoView;
import app.android.seven.data.repositorie.SportFilterRepository;
import app.android.seven.data.repositorie.TokenRepository;
import app.android.seven.history.repositories.HistoryRepository;
import app.android.seven.history.socket.CashOutView;
import app.android.seven.ticket.util.notifier.CashOutSocketNotifier;
import app.android.seven.ticket.util.notifier.CashOutTicketStatusNotifier;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Typed as the general CoroutineDispatcher; the binding that supplies it, not this factory,
   * decides which dispatcher the view model works on.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Asks for the HistoryRepository type rather than the implementation, so some binding must
   * supply a HistoryRepository; HistoryRepositoryImpl_Factory by itself offers only the
   * implementation type.
   */
  private final Provider<HistoryRepository> repositoryProvider;

  private final Provider<SportFilterRepository> sportFilterRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<ClientRepoView> clientRepoViewProvider;

  /**
   * Named for the socket but typed as CashOutView, so the view model reaches the socket only
   * through that type's members, and whichever class is bound to CashOutView is what arrives.
   */
  private final Provider<CashOutView> cashOutSocketProvider;

  /**
   * CashOutSocket takes the same notifier types; whether the socket and this view model share one
   * instance depends on the scope of those bindings.
   */
  private final Provider<CashOutSocketNotifier> cashOutSocketNotifierProvider;

  private final Provider<CashOutTicketStatusNotifier> cashOutTicketStatusNotifierProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  /**
   * Private, leaving create as the single entry point; the eleven providers are stored unresolved.
   */
  private HistoryViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<HistoryRepository> repositoryProvider,
      Provider<SportFilterRepository> sportFilterRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<ClientRepoView> clientRepoViewProvider,
      Provider<CashOutView> cashOutSocketProvider,
      Provider<CashOutSocketNotifier> cashOutSocketNotifierProvider,
      Provider<CashOutTicketStatusNotifier> cashOutTicketStatusNotifierProvider,
      Provider<PreferencesRepository> preferencesProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.sportFilterRepositoryProvider = sportFilterRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.clientRepoViewProvider = clientRepoViewProvider;
    this.cashOutSocketProvider = cashOutSocketProvider;
    this.cashOutSocketNotifierProvider = cashOutSocketNotifierProvider;
    this.cashOutTicketStatusNotifierProvider = cashOutTicketStatusNotifierProvider;
    this.preferencesProvider = preferencesProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Each provider is resolved once per call in constructor order; if any of them throws, no view
    // model is built and the values already resolved are dropped.
    return newInstance(resourceManagerProvider.get(), ioDispatcherProvider.get(), repositoryProvider.get(), sportFilterRepositoryProvider.get(), tokenRepositoryProvider.get(), clientRepoViewProvider.get(), cashOutSocketProvider.get(), cashOutSocketNotifierProvider.get(), cashOutTicketStatusNotifierProvider.get(), preferencesProvider.get(), appSettingsRepositoryProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<HistoryRepository> repositoryProvider,
      Provider<SportFilterRepository> sportFilterRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<ClientRepoView> clientRepoViewProvider,
      Provider<CashOutView> cashOutSocketProvider,
      Provider<CashOutSocketNotifier> cashOutSocketNotifierProvider,
      Provider<CashOutTicketStatusNotifier> cashOutTicketStatusNotifierProvider,
      Provider<PreferencesRepository> preferencesProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new HistoryViewModel_Factory(resourceManagerProvider, ioDispatcherProvider, repositoryProvider, sportFilterRepositoryProvider, tokenRepositoryProvider, clientRepoViewProvider, cashOutSocketProvider, cashOutSocketNotifierProvider, cashOutTicketStatusNotifierProvider, preferencesProvider, appSettingsRepositoryProvider);
  }

  /**
   * Lets a caller build the view model from ready values without providers. All eleven are
   * forwarded by position, so this order must stay in step with the HistoryViewModel constructor
   * whenever either changes.
   */
  public static HistoryViewModel newInstance(ResourceManager resourceManager,
      CoroutineDispatcher ioDispatcher, HistoryRepository repository,
      SportFilterRepository sportFilterRepository, TokenRepository tokenRepository,
      ClientRepoView clientRepoView, CashOutView cashOutSocket,
      CashOutSocketNotifier cashOutSocketNotifier,
      CashOutTicketStatusNotifier cashOutTicketStatusNotifier, PreferencesRepository preferences,
      AppSettingsRepository appSettingsRepository) {
    return new HistoryViewModel(resourceManager, ioDispatcher, repository, sportFilterRepository, tokenRepository, clientRepoView, cashOutSocket, cashOutSocketNotifier, cashOutTicketStatusNotifier, preferences, appSettingsRepository);
  }
}
