/*
 * Wires the app's object graph for Hilt. A single SingletonCImpl caches app-wide objects and
 * builds repositories, APIs and presenters from them; ActivityRetainedCImpl, ActivityCImpl,
 * FragmentCImpl and ViewModelCImpl add narrower scopes that reach upward through the parent
 * references their builders pass in. Each component resolves bindings through a nested
 * SwitchingProvider, whose integer id picks one constructor call in a switch. DoubleCheck or
 * SingleCheck wrappers turn selected providers into one-instance bindings, while plain factory
 * methods make a new object on every call. Builder.build must run first, with an
 * ApplicationContextModule.
 */
package app.android.seven;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.android.seven.appsplash.api.BootstrapApi;
import app.android.seven.appsplash.di.BootstrapServiceModule_ProvideBootstrapApiFactory;
import app.android.seven.appsplash.repositories.SplashRepositoryImpl;
import app.android.seven.appsplash.ui.splash.SplashActivity;
import app.android.seven.appsplash.ui.splash.SplashActivity_MembersInjector;
import app.android.seven.appsplash.viewModel.SplashViewModel;
import app.android.seven.appsplash.viewModel.SplashViewModel_HiltModules;
import app.android.seven.appsplash.viewModel.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.appsplash.viewModel.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.bank.api.BankApi;
import app.android.seven.bank.api.BankInfoApi;
import app.android.seven.bank.api.BlinkingApi;
import app.android.seven.bank.api.MonriApi;
import app.android.seven.bank.di.BankServiceModule;
import app.android.seven.bank.di.BankServiceModule_ProvideBankApiFactory;
import app.android.seven.bank.di.BankServiceModule_ProvideBankInfoApiFactory;
import app.android.seven.bank.di.BankServiceModule_ProvideMonriApiFactory;
import app.android.seven.bank.di.DepoCseModule_ProvideCseFactory;
import app.android.seven.bank.di.DepoCseModule_ProvideTelnozaNavigationSubjectFactory;
import app.android.seven.bank.di.DepoVoucherProviderModule_ProvideVoucherSuccessSubjectFactory;
import app.android.seven.bank.di.RetailLocationGeocodingModule_Companion_ProvideGeocodingHelperFactory;
import app.android.seven.bank.di.UserVerificationModule_ProvideBlinkingApiFactory;
import app.android.seven.bank.di.UserVerificationModule_ProvideUserVerificationCheckSubjectFactory;
import app.android.seven.bank.mapper.ProvidersListToDepositList;
import app.android.seven.bank.mapper.ProvidersListToWithdrawalList;
import app.android.seven.bank.presenter.AccountsPresenterImpl;
import app.android.seven.bank.presenter.BankAccountRegistrationPresenterImpl;
import app.android.seven.bank.presenter.BankPresenterImpl;
import app.android.seven.bank.presenter.DepositAVoucherPresenterImpl;
import app.android.seven.bank.presenter.DepositBankWirePresenterImpl;
import app.android.seven.bank.presenter.DepositCPayPresenterImpl;
import app.android.seven.bank.presenter.DepositIpayPresenterImpl;
import app.android.seven.bank.presenter.DepositIpsPresenterImpl;
import app.android.seven.bank.presenter.DepositMPesaPresenterImpl;
import app.android.seven.bank.presenter.DepositMoncashPresenterImpl;
import app.android.seven.bank.presenter.DepositMonriPresenterImpl;
import app.android.seven.bank.presenter.DepositMtsPresenterImpl;
import app.android.seven.bank.presenter.DepositNestPayPresenterImpl;
import app.android.seven.bank.presenter.DepositNovaBankaPresenterImpl;
import app.android.seven.bank.presenter.DepositPaysafecardPresenterImpl;
import app.android.seven.bank.presenter.DepositPresenterImpl;
import app.android.seven.bank.presenter.DepositRefNumberPresenterImpl;
import app.android.seven.bank.presenter.DepositSkrillPresenterImpl;
import app.android.seven.bank.presenter.DepositTelnozaCseNewCardPresenterImpl;
import app.android.seven.bank.presenter.DepositTelnozaCsePresenterImpl;
import app.android.seven.bank.presenter.DepositTelnozaCseSavedCardListPresenterImpl;
import app.android.seven.bank.presenter.DepositTelnozaCseSavedCardPresenterImpl;
import app.android.seven.bank.presenter.DepositTelnozaPresenterImpl;
import app.android.seven.bank.presenter.DepositVoucherPresenterImpl;
import app.android.seven.bank.presenter.DepositWebPayPresenterImpl;
import app.android.seven.bank.presenter.TransactionsPresenterImpl;
import app.android.seven.bank.presenter.WithdrawalBankWirePresenterImpl;
import app.android.seven.bank.presenter.WithdrawalBankWireSelectionPresenterImpl;
import app.android.seven.bank.presenter.WithdrawalDepozitronPresenterImpl;
import app.android.seven.bank.presenter.WithdrawalMPesaPresenterImpl;
import app.android.seven.bank.presenter.WithdrawalMoncashPresenterImpl;
import app.android.seven.bank.presenter.WithdrawalPayspotPresenterImpl;
import app.android.seven.bank.presenter.WithdrawalPlayerTransferPresenterImpl;
import app.android.seven.bank.presenter.WithdrawalPresenterImpl;
import app.android.seven.bank.presenter.WithdrawalRetailPresenterImpl;
import app.android.seven.bank.presenter.WithdrawalRetailPresenterNewDesignImpl;
import app.android.seven.bank.presenter.WithdrawalSkrillPresenterImpl;
import app.android.seven.bank.repositories.BankRepository;
import app.android.seven.bank.repositories.BankRepositoryImpl;
import app.android.seven.bank.repositories.RetailLocationGeocodingRepository;
import app.android.seven.bank.repositories.RetailLocationGeocodingRepositoryImpl;
import app.android.seven.bank.response.TelnozaCseNavigationState;
import app.android.seven.bank.ui.UserVerificationFragment;
import app.android.seven.bank.utils.RetailLocationGeocodingHelper;
import app.android.seven.bank.view.activity.BankAccountDetailsActivity;
import app.android.seven.bank.view.activity.BankAccountRegistrationActivity;
import app.android.seven.bank.view.activity.BankAccountRegistrationActivity_MembersInjector;
import app.android.seven.bank.view.activity.DepositActivity;
import app.android.seven.bank.view.activity.DepositGatewayActivity;
import app.android.seven.bank.view.activity.DepositNestPayActivity;
import app.android.seven.bank.view.activity.DepositTelnozaCseGatewayActivity;
import app.android.seven.bank.view.activity.WithdrawalActivity;
import app.android.seven.bank.view.fragments.AccountsFragment;
import app.android.seven.bank.view.fragments.BankFragment;
import app.android.seven.bank.view.fragments.DepoMonriFragment;
import app.android.seven.bank.view.fragments.DepoTelnozaFragment;
import app.android.seven.bank.view.fragments.DepositAVoucherFragment;
import app.android.seven.bank.view.fragments.DepositBankWireFragment;
import app.android.seven.bank.view.fragments.DepositBankWireFragment_MembersInjector;
import app.android.seven.bank.view.fragments.DepositCPayFragment;
import app.android.seven.bank.view.fragments.DepositFragment;
import app.android.seven.bank.view.fragments.DepositIpayFragment;
import app.android.seven.bank.view.fragments.DepositIpsFragment;
import app.android.seven.bank.view.fragments.DepositMPesaFragment;
import app.android.seven.bank.view.fragments.DepositMoncashFragment;
import app.android.seven.bank.view.fragments.DepositMtsFragment;
import app.android.seven.bank.view.fragments.DepositNestPayFragment;
import app.android.seven.bank.view.fragments.DepositNovaBankaFragment;
import app.android.seven.bank.view.fragments.DepositPaysafecardFragment;
import app.android.seven.bank.view.fragments.DepositRefNumberHolderFragment;
import app.android.seven.bank.view.fragments.DepositRefNumberHolderFragment_MembersInjector;
import app.android.seven.bank.view.fragments.DepositSkrillFragment;
import app.android.seven.bank.view.fragments.DepositTelnozaCseFragment;
import app.android.seven.bank.view.fragments.DepositTelnozaCseNewCardFragment;
import app.android.seven.bank.view.fragments.DepositTelnozaCseSavedCardFragment;
import app.android.seven.bank.view.fragments.DepositTelnozaCseSavedCardListFragment;
import app.android.seven.bank.view.fragments.DepositVoucherFragment;
import app.android.seven.bank.view.fragments.DepositWebPayFragment;
import app.android.seven.bank.view.fragments.SecurityQuestionFragment;
import app.android.seven.bank.view.fragments.TransactionsFragment;
import app.android.seven.bank.view.fragments.WithdrawalBankWireFragment;
import app.android.seven.bank.view.fragments.WithdrawalBankWireSelectionFragment;
import app.android.seven.bank.view.fragments.WithdrawalDepozitronFragment;
import app.android.seven.bank.view.fragments.WithdrawalFragment;
import app.android.seven.bank.view.fragments.WithdrawalMPesaFragmet;
import app.android.seven.bank.view.fragments.WithdrawalMoncashFragmet;
import app.android.seven.bank.view.fragments.WithdrawalPayspotFragment;
import app.android.seven.bank.view.fragments.WithdrawalPlayerTransferFragment;
import app.android.seven.bank.view.fragments.WithdrawalRetailFragment;
import app.android.seven.bank.view.fragments.WithdrawalRetailFragmentNewDesign;
import app.android.seven.bank.view.fragments.WithdrawalRetailFragmentNewDesign_MembersInjector;
import app.android.seven.bank.view.fragments.WithdrawalRetailFragment_MembersInjector;
import app.android.seven.bank.view.fragments.WithdrawalSkrillFragmet;
import app.android.seven.bank.view.ui.fastDeposit.DepositFastTelnozaCseFragment;
import app.android.seven.bank.view.ui.fastDeposit.DepositFastTelnozaCseViewModel;
import app.android.seven.bank.view.ui.fastDeposit.DepositFastTelnozaCseViewModel_HiltModules;
import app.android.seven.bank.view.ui.fastDeposit.DepositFastTelnozaCseViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.bank.view.ui.fastDeposit.DepositFastTelnozaCseViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.bank.viewModel.SecurityQuestionViewModel;
import app.android.seven.bank.viewModel.SecurityQuestionViewModel_HiltModules;
import app.android.seven.bank.viewModel.SecurityQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.bank.viewModel.SecurityQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.bank.viewModel.UserVerificationViewModel;
import app.android.seven.bank.viewModel.UserVerificationViewModel_HiltModules;
import app.android.seven.bank.viewModel.UserVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.bank.viewModel.UserVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.base.api.MarketingSlotsApi;
import app.android.seven.base.api.XtremePushApi;
import app.android.seven.base.appinitializers.AppInitializer;
import app.android.seven.base.appinitializers.AppInitializers;
import app.android.seven.base.appinitializers.RxDogTagInitializer;
import app.android.seven.base.appinitializers.ThreeTenInitializer;
import app.android.seven.base.appinitializers.TimberInitializer;
import app.android.seven.base.data.CompanyInfo;
import app.android.seven.base.inject.CompanyInfoModule_ProvideInfoFactory;
import app.android.seven.base.inject.DispatcherModule_ProvideIoDispatcherFactory;
import app.android.seven.base.inject.MarketingSlotsModule_ProvideMarketingSlotsApiFactory;
import app.android.seven.base.mvp.BaseActivity_MembersInjector;
import app.android.seven.base.mvp.BaseCompatActivity;
import app.android.seven.base.mvp.BaseCompatActivity_MembersInjector;
import app.android.seven.base.mvp.BaseFragment_MembersInjector;
import app.android.seven.base.repositories.PreferencesRepository;
import app.android.seven.base.repositories.SlotsRepoImpl;
import app.android.seven.base.repositories.XtremePushRepository;
import app.android.seven.base.response.BalanceData;
import app.android.seven.base.response.LiveBetMessage;
import app.android.seven.base.ui.companySelection.CompanySelectionActivity;
import app.android.seven.base.ui.companySelection.CompanySelectionActivity_MembersInjector;
import app.android.seven.base.ui.dialog.UisSelfExcludedFragment;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.ResourceManager;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base.util.notifier.BetAssistNotifier;
import app.android.seven.base.util.notifier.DestinationChangeNotifier;
import app.android.seven.base.util.notifier.FabStateNotifier;
import app.android.seven.base.util.notifier.InfoMessageNotifier;
import app.android.seven.base.util.notifier.SportFilterNotifier;
import app.android.seven.base.util.notifier.UserInfoNotifier;
import app.android.seven.base_user.di.NetworkMonitorModule_ProvideNetMonitorFactory;
import app.android.seven.base_user.di.UserServiceModule_ProvideUserDataSourceFactory;
import app.android.seven.base_user.eventservices.BalanceEventServiceImpl;
import app.android.seven.base_user.repository.BalanceRepositoryImpl;
import app.android.seven.base_user.utils.NetworkChangeReceiver;
import app.android.seven.bettingbase.di.XtremePushModule_ProvideXtremePushApiFactory;
import app.android.seven.casinointegration.data.CasinoIntegrationRepositoryImpl;
import app.android.seven.casinointegration.data.CasinoSlotsRepoImpl;
import app.android.seven.casinointegration.data.api.CasinoVaixApi;
import app.android.seven.casinointegration.di.CasinoIntegrationNetworkModule_ProvideCasinoVaixApiFactory;
import app.android.seven.casinointegration.ui.game.CasinoGameActivity;
import app.android.seven.casinointegration.ui.game.CasinoGameActivity_MembersInjector;
import app.android.seven.casinointegration.ui.game.CasinoGameViewModel;
import app.android.seven.casinointegration.ui.game.CasinoGameViewModel_HiltModules;
import app.android.seven.casinointegration.ui.game.CasinoGameViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.casinointegration.ui.game.CasinoGameViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.casinointegration.ui.lobby.CasinoIntegrationFragment;
import app.android.seven.casinointegration.ui.lobby.CasinoIntegrationViewModel;
import app.android.seven.casinointegration.ui.lobby.CasinoIntegrationViewModel_HiltModules;
import app.android.seven.casinointegration.ui.lobby.CasinoIntegrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.casinointegration.ui.lobby.CasinoIntegrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.dashboard.data.DashboardRepository;
import app.android.seven.dashboard.data.DashboardRepositoryImpl;
import app.android.seven.dashboard.data.VirtualGamesLobbyRepository;
import app.android.seven.dashboard.data.VirtualGamesLobbyRepositoryImpl;
import app.android.seven.dashboard.ui.dashboard.DashboardFragment;
import app.android.seven.dashboard.ui.dashboard.DashboardViewModel;
import app.android.seven.dashboard.ui.dashboard.DashboardViewModel_HiltModules;
import app.android.seven.dashboard.ui.dashboard.DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.dashboard.ui.dashboard.DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.dashboard.ui.lobby.VirtualGamesLobbyFragment;
import app.android.seven.dashboard.ui.lobby.VirtualGamesLobbyViewModel;
import app.android.seven.dashboard.ui.lobby.VirtualGamesLobbyViewModel_HiltModules;
import app.android.seven.dashboard.ui.lobby.VirtualGamesLobbyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.dashboard.ui.lobby.VirtualGamesLobbyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.data.MainDataBase;
import app.android.seven.data.SettingDataBase;
import app.android.seven.data.di.UserSettingsDataSourceModule_ProvideUserDataSourceFactory;
import app.android.seven.data.module.DatabaseModule_ProvideDatabaseFactory;
import app.android.seven.data.module.DatabaseModule_ProvideSettingsDatabaseFactory;
import app.android.seven.data.repositorie.AppSettingsRepositoryImpl;
import app.android.seven.data.repositorie.BankSettingsRepository;
import app.android.seven.data.repositorie.ClientRepo;
import app.android.seven.data.repositorie.CompanyCMRepositoryImpl;
import app.android.seven.data.repositorie.DeviceInfoRepositoryImpl;
import app.android.seven.data.repositorie.GameSettingsRepositoryImpl;
import app.android.seven.data.repositorie.LiveSettingsRepositoryImpl;
import app.android.seven.data.repositorie.MenuRepositoryImpl;
import app.android.seven.data.repositorie.PaymentProvidersRepoImpl;
import app.android.seven.data.repositorie.PmSmSettingsRepositoryImpl;
import app.android.seven.data.repositorie.ProductRepositoryImpl;
import app.android.seven.data.repositorie.SportFilterRepositoryImpl;
import app.android.seven.data.repositorie.TokenRepositoryImpl;
import app.android.seven.data.repositorie.UserSettingsRepository;
import app.android.seven.data.repositorie.UserSettingsRepositoryImpl;
import app.android.seven.data.repositorie.api.UserSettingsApi;
import app.android.seven.di.AppModule;
import app.android.seven.di.AppModule_ProvideAccountClosedNotifierFactory;
import app.android.seven.di.AppModule_ProvideAppLanguageFactory;
import app.android.seven.di.AppModule_ProvideAppPreferenceEditorFactory;
import app.android.seven.di.AppModule_ProvideAppPreferencesFactory;
import app.android.seven.di.AppModule_ProvideBalanceBehaviorSubjectFactory;
import app.android.seven.di.AppModule_ProvideBetAssistNotifierFactory;
import app.android.seven.di.AppModule_ProvideCacheDirFactory;
import app.android.seven.di.AppModule_ProvideCashOutSocketNotifierFactory;
import app.android.seven.di.AppModule_ProvideCashOutTicketStatusNotifierFactory;
import app.android.seven.di.AppModule_ProvideCompositeDisposableFactory;
import app.android.seven.di.AppModule_ProvideDataStoreFactory;
import app.android.seven.di.AppModule_ProvideDestinationChangeNotifierFactory;
import app.android.seven.di.AppModule_ProvideFabStateNotifierFactory;
import app.android.seven.di.AppModule_ProvideGsonFactory;
import app.android.seven.di.AppModule_ProvideInfoMessageNotifierFactory;
import app.android.seven.di.AppModule_ProvideLiveBetMsgNotifierFactory;
import app.android.seven.di.AppModule_ProvideLiveBetslipMatchEmitterFactory;
import app.android.seven.di.AppModule_ProvideMenuPublishSubjectFactory;
import app.android.seven.di.AppModule_ProvideNetworkMonitorFactory;
import app.android.seven.di.AppModule_ProvideRxSchedulersFactory;
import app.android.seven.di.AppModule_ProvideSportFilterNotifierFactory;
import app.android.seven.di.AppModule_ProvideUserActivityFinishSubjectFactory;
import app.android.seven.di.AppModule_ProvideUserInfoNotifierFactory;
import app.android.seven.forgotpassword.api.ForgotPasswordApi;
import app.android.seven.forgotpassword.di.ForgotPasswordServiceModule_ProvideLForgotPasswordServiceFactory;
import app.android.seven.forgotpassword.presenter.ForgotPasswordPresenterImpl;
import app.android.seven.forgotpassword.view.activity.ForgotPasswordActivity;
import app.android.seven.gamification.ui.GamificationActivity;
import app.android.seven.gamification.ui.GamificationViewModel;
import app.android.seven.gamification.ui.GamificationViewModel_HiltModules;
import app.android.seven.gamification.ui.GamificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.gamification.ui.GamificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.history.api.HistoryApi;
import app.android.seven.history.di.HistoryServiceModule_ProvideHistoryServiceFactory;
import app.android.seven.history.repositories.HistoryRepositoryImpl;
import app.android.seven.history.socket.CashOutSocket;
import app.android.seven.history.socket.CashOutView;
import app.android.seven.history.ui.history.HistoryFragment;
import app.android.seven.history.ui.history.HistoryFragment_MembersInjector;
import app.android.seven.history.ui.history.HistoryViewModel;
import app.android.seven.history.ui.history.HistoryViewModel_HiltModules;
import app.android.seven.history.ui.history.HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.history.ui.history.HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.inject.AnalyticsModule_ProvideAnalyticsManagerFactory;
import app.android.seven.integrationhelper.api.AppDownloadApi;
import app.android.seven.integrationhelper.di.AppDownloadServiceModule_ProvideAppDownloadServiceFactory;
import app.android.seven.integrationhelper.repository.ApplicationUpdateRepositoryImpl;
import app.android.seven.liveBase.api.BonusApi;
import app.android.seven.liveBase.api.ConfigurationApi;
import app.android.seven.liveBase.api.ImgArenaStream;
import app.android.seven.liveBase.api.LiveAddTicketApi;
import app.android.seven.liveBase.api.LiveTicketStatusCheckApi;
import app.android.seven.liveBase.api.LmtIntegrationsApi;
import app.android.seven.liveBase.api.StreamApi;
import app.android.seven.liveBase.api.VaixSettingsApi;
import app.android.seven.liveBase.di.ConfigServiceModule_ProvideBonusApiFactory;
import app.android.seven.liveBase.di.ConfigServiceModule_ProvideConfigurationApiFactory;
import app.android.seven.liveBase.di.ConfigServiceModule_ProvideLiveAddTicketApiFactory;
import app.android.seven.liveBase.di.ConfigServiceModule_ProvideLiveTicketStatusCheckApiFactory;
import app.android.seven.liveBase.di.ConfigServiceModule_ProvideLmtIntegrationsApiFactory;
import app.android.seven.liveBase.di.ConfigServiceModule_ProvideVaixSettingsApiFactory;
import app.android.seven.liveBase.di.LiveSocketSubjectModule_ProvideCustomBetErrorNotifierFactory;
import app.android.seven.liveBase.di.LiveSocketSubjectModule_ProvideCustomBetTransmitterFactory;
import app.android.seven.liveBase.di.LiveSocketSubjectModule_ProvideLiveNavigationSubjectFactory;
import app.android.seven.liveBase.di.LiveSocketSubjectModule_ProvideLiveSocketStatusNotifierFactory;
import app.android.seven.liveBase.repositories.ConfigRepo;
import app.android.seven.liveBase.repositories.LmtRepo;
import app.android.seven.liveBase.repositories.StreamRepositoryImpl;
import app.android.seven.liveBase.response.BetslipMatchData;
import app.android.seven.liveBase.response.LiveSocketNotificationData;
import app.android.seven.liveBase.sharedViewModel.LiveOfferViewModel;
import app.android.seven.liveBase.sharedViewModel.LiveOfferViewModel_HiltModules;
import app.android.seven.liveBase.sharedViewModel.LiveOfferViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.liveBase.sharedViewModel.LiveOfferViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.liveBase.sockets.CustomBetSocket;
import app.android.seven.liveBase.sockets.CustomBetView;
import app.android.seven.liveBase.sockets.LiveDistributionSocket;
import app.android.seven.liveBase.sockets.LiveDistributionView;
import app.android.seven.liveBase.utils.CustomBetErrorState;
import app.android.seven.liveBase.utils.LiveWorker;
import app.android.seven.liveBase.utils.LiveWorkerView;
import app.android.seven.livebetslip.ui.betslip.LiveBetslipFragment;
import app.android.seven.livebetslip.ui.betslip.LiveBetslipFragment_MembersInjector;
import app.android.seven.livebetslip.ui.betslip.LiveBetslipViewModel;
import app.android.seven.livebetslip.ui.betslip.LiveBetslipViewModel_HiltModules;
import app.android.seven.livebetslip.ui.betslip.LiveBetslipViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.livebetslip.ui.betslip.LiveBetslipViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.livedata.LiveDataBase;
import app.android.seven.livedata.module.LiveDatabaseModule_ProvideLiveDatabaseFactory;
import app.android.seven.liveeventview.di.StreamServiceModule_ProvideImgArenaStreamFactory;
import app.android.seven.liveeventview.di.StreamServiceModule_ProvideStreamApiFactory;
import app.android.seven.liveeventview.view.activity.LiveStreamActivity;
import app.android.seven.liveeventview.view.activity.LiveStreamActivity_MembersInjector;
import app.android.seven.liveeventview.view.fragment.LiveEventViewFragment;
import app.android.seven.liveeventview.view.fragment.LiveEventViewFragment_MembersInjector;
import app.android.seven.liveeventview.view.fragment.LiveStatisticFragment;
import app.android.seven.liveeventview.view.fragment.LiveStatisticFragment_MembersInjector;
import app.android.seven.liveeventview.view.fragment.LiveTournamentViewFragment;
import app.android.seven.liveeventview.view.fragment.LiveTournamentViewFragment_MembersInjector;
import app.android.seven.liveeventview.viewModel.LiveEventViewModel;
import app.android.seven.liveeventview.viewModel.LiveEventViewModel_HiltModules;
import app.android.seven.liveeventview.viewModel.LiveEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.liveeventview.viewModel.LiveEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.liveeventview.viewModel.LiveStreamViewModel;
import app.android.seven.liveeventview.viewModel.LiveStreamViewModel_HiltModules;
import app.android.seven.liveeventview.viewModel.LiveStreamViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.liveeventview.viewModel.LiveStreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.livemainpage.ui.mainPage.LiveMainFragment;
import app.android.seven.livemainpage.ui.mainPage.LiveMainFragment_MembersInjector;
import app.android.seven.livemainpage.ui.mainPage.LiveMainViewModel;
import app.android.seven.livemainpage.ui.mainPage.LiveMainViewModel_HiltModules;
import app.android.seven.livemainpage.ui.mainPage.LiveMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.livemainpage.ui.mainPage.LiveMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.livemainpage.ui.offerView.LiveOfferFragment;
import app.android.seven.livemainpage.ui.offerView.LiveOfferFragment_MembersInjector;
import app.android.seven.livesplash.view.fragment.LiveSplashFragment;
import app.android.seven.livesplash.viewModel.LiveSplashViewModel;
import app.android.seven.livesplash.viewModel.LiveSplashViewModel_HiltModules;
import app.android.seven.livesplash.viewModel.LiveSplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.livesplash.viewModel.LiveSplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.login.api.LoginApi;
import app.android.seven.login.di.LoginServiceModule;
import app.android.seven.login.di.LoginServiceModule_ProvideLoginRepoFactory;
import app.android.seven.login.di.LoginServiceModule_ProvideLoginServiceFactory;
import app.android.seven.login.presenter.LoginPresenterImpl;
import app.android.seven.login.repositories.LoginRepository;
import app.android.seven.login.repositories.LoginRepositoryImpl;
import app.android.seven.login.view.activity.LoginActivity;
import app.android.seven.navigation.MainSplashNavigation;
import app.android.seven.network.NetworkModule_ProvideAuthOkHttpClientFactory;
import app.android.seven.network.NetworkModule_ProvideAuthReqRestAdapterFactory;
import app.android.seven.network.NetworkModule_ProvideAuthTokenInterceptorFactory;
import app.android.seven.network.NetworkModule_ProvideBaseUrlFactory;
import app.android.seven.network.NetworkModule_ProvideConnectionInterceptorFactory;
import app.android.seven.network.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import app.android.seven.network.NetworkModule_ProvideNetworkMonitorFactory;
import app.android.seven.network.NetworkModule_ProvideOkHttpClientFactory;
import app.android.seven.network.NetworkModule_ProvideOkHttpClientWithCacheFactory;
import app.android.seven.network.NetworkModule_ProvideRefreshAuthTokenInterceptorFactory;
import app.android.seven.network.NetworkModule_ProvideRestAdapter2Factory;
import app.android.seven.network.NetworkModule_ProvideRestAdapterFactory;
import app.android.seven.network.NetworkModule_ProvideRestAdapterWithCacheFactory;
import app.android.seven.network.NetworkModule_ProvideTaxAuthoritRetrofitFactory;
import app.android.seven.network.collection.LiveRetroModule_ProvideBaseUrlBootstrapFactory;
import app.android.seven.network.collection.LiveRetroModule_ProvideLmtBaseUrlFactory;
import app.android.seven.network.collection.LiveRetroModule_ProvideLmtRestAdapterWithCacheFactory;
import app.android.seven.network.collection.LiveRetroModule_ProvideRestAdapterWithCacheFactory;
import app.android.seven.network.di.RefreshServiceModule;
import app.android.seven.network.interceptors.AuthTokenInterceptor;
import app.android.seven.network.interceptors.ConnectionInterceptor;
import app.android.seven.network.interceptors.RefreshAuthTokenInterceptor;
import app.android.seven.network.monitor.LiveNetworkMonitor;
import app.android.seven.network.monitor.NetworkMonitor;
import app.android.seven.offers.api.LoyaltyApi;
import app.android.seven.offers.di.OfferServiceModule_ProvideLoyaltyServiceFactory;
import app.android.seven.offers.di.OfferServiceModule_ProvideOfferServiceFactory;
import app.android.seven.offers.presenter.LoyaltyDetailsPresenterImpl;
import app.android.seven.offers.presenter.LoyaltyPresenterImpl;
import app.android.seven.offers.repositories.OffersRepositoryImpl;
import app.android.seven.offers.view.activity.BonusActivity;
import app.android.seven.offers.view.activity.LoyaltyActivity;
import app.android.seven.offers.view.activity.LoyaltyDetailsActivity;
import app.android.seven.offers.view.activity.SelectedBonusDetailsActivity;
import app.android.seven.offers.view.fragments.OffersFragment;
import app.android.seven.offers.view.fragments.OffersFragment_MembersInjector;
import app.android.seven.offers.viewModel.BonusDetailsViewModel;
import app.android.seven.offers.viewModel.BonusDetailsViewModel_HiltModules;
import app.android.seven.offers.viewModel.BonusDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.offers.viewModel.BonusDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.offers.viewModel.BonusViewModel;
import app.android.seven.offers.viewModel.BonusViewModel_HiltModules;
import app.android.seven.offers.viewModel.BonusViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.offers.viewModel.BonusViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.permissions.manager.PermissionManagerImpl;
import app.android.seven.pmsmdata.PmSmDataBase;
import app.android.seven.pmsmdata.module.PmSmDatabaseModule_ProvidePmSmDatabaseFactory;
import app.android.seven.pmsmdata.repositories.SmBetslipRepo;
import app.android.seven.presenter.AjsJackpotPresenterImpl;
import app.android.seven.promotions.view.activity.ArticleDetailsActivity;
import app.android.seven.promotions.view.fragment.PromotionsListFragment;
import app.android.seven.promotions.view.viewModel.ArticleDetailsViewModel;
import app.android.seven.promotions.view.viewModel.ArticleDetailsViewModel_HiltModules;
import app.android.seven.promotions.view.viewModel.ArticleDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.promotions.view.viewModel.ArticleDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.promotions.view.viewModel.PromotionsViewModel;
import app.android.seven.promotions.view.viewModel.PromotionsViewModel_HiltModules;
import app.android.seven.promotions.view.viewModel.PromotionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.promotions.view.viewModel.PromotionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.promotionsbase.api.PromotionsApi;
import app.android.seven.promotionsbase.di.OfferServiceModule_ProvidePromotionsServiceFactory;
import app.android.seven.promotionsbase.repository.PromotionsRepositoryImpl;
import app.android.seven.qrcode_gen.manager.QRManagerImpl;
import app.android.seven.registration.api.PoliticallyExposedApi;
import app.android.seven.registration.api.RegistrationApi;
import app.android.seven.registration.api.RegistrationFieldsApi;
import app.android.seven.registration.api.TermsConditionsApi;
import app.android.seven.registration.di.RegistrationServiceModule_ProvidePoliticallyExposedServiceFactory;
import app.android.seven.registration.di.RegistrationServiceModule_ProvideRegistrationFieldsServiceFactory;
import app.android.seven.registration.di.RegistrationServiceModule_ProvideRegistrationServiceFactory;
import app.android.seven.registration.di.RegistrationServiceModule_ProvideTermsServiceFactory;
import app.android.seven.registration.presenter.ArticleDetailsPresenterImpl;
import app.android.seven.registration.presenter.RegistrationPresenterImpl;
import app.android.seven.registration.repositories.RegistrationRepositoryImpl;
import app.android.seven.registration.view.activity.RegistrationActivity;
import app.android.seven.repositories.AjsRepositoryImpl;
import app.android.seven.repositories.MainRepository;
import app.android.seven.repositories.MainRepositoryImpl;
import app.android.seven.repositories.VersionRepositoryImpl;
import app.android.seven.settings.presenter.SettingsPresenterImpl;
import app.android.seven.settings.view.fragment.SettingsFragment;
import app.android.seven.settings.view.fragment.SettingsFragment_MembersInjector;
import app.android.seven.ticket.api.TaxAuthorityApi;
import app.android.seven.ticket.api.TicketApi;
import app.android.seven.ticket.di.TicketServiceModule_ProvideTaxAuthorityApiFactory;
import app.android.seven.ticket.di.TicketServiceModule_ProvideTicketApiFactory;
import app.android.seven.ticket.mapper.SMTCtoSMTicket;
import app.android.seven.util.RetailBalanceGetter;
import app.android.seven.ticket.repositories.TicketRepo;
import app.android.seven.ticket.sockets.SimpleLiveDistributionSocket;
import app.android.seven.ticket.ui.kenoTicket.KenoTicketFragment;
import app.android.seven.ticket.ui.kenoTicket.KenoTicketViewModel;
import app.android.seven.ticket.ui.kenoTicket.KenoTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.kenoTicket.KenoTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.kenoTicket.KenoTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.liveTicket.LiveTicketFragment;
import app.android.seven.ticket.ui.liveTicket.LiveTicketViewModel;
import app.android.seven.ticket.ui.liveTicket.LiveTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.liveTicket.LiveTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.liveTicket.LiveTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.luckySixTicket.LuckySixFragment;
import app.android.seven.ticket.ui.luckySixTicket.LuckySixViewModel;
import app.android.seven.ticket.ui.luckySixTicket.LuckySixViewModel_HiltModules;
import app.android.seven.ticket.ui.luckySixTicket.LuckySixViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.luckySixTicket.LuckySixViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.luckyXTicket.LuckyXFragment;
import app.android.seven.ticket.ui.luckyXTicket.LuckyXViewModel;
import app.android.seven.ticket.ui.luckyXTicket.LuckyXViewModel_HiltModules;
import app.android.seven.ticket.ui.luckyXTicket.LuckyXViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.luckyXTicket.LuckyXViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.nextSixTicket.NextSixFragment;
import app.android.seven.ticket.ui.nextSixTicket.NextSixViewModel;
import app.android.seven.ticket.ui.nextSixTicket.NextSixViewModel_HiltModules;
import app.android.seven.ticket.ui.nextSixTicket.NextSixViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.nextSixTicket.NextSixViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.numbersBettingTicket.NumbersBettingTicketFragment;
import app.android.seven.ticket.ui.numbersBettingTicket.NumbersBettingViewModel;
import app.android.seven.ticket.ui.numbersBettingTicket.NumbersBettingViewModel_HiltModules;
import app.android.seven.ticket.ui.numbersBettingTicket.NumbersBettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.numbersBettingTicket.NumbersBettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.pmTicket.PmTicketFragment;
import app.android.seven.ticket.ui.pmTicket.PmTicketViewModel;
import app.android.seven.ticket.ui.pmTicket.PmTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.pmTicket.PmTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.pmTicket.PmTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.raceTicket.RaceTicketFragment;
import app.android.seven.ticket.ui.raceTicket.RaceTicketViewModel;
import app.android.seven.ticket.ui.raceTicket.RaceTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.raceTicket.RaceTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.raceTicket.RaceTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.rouletteTicket.RouletteTicketFragment;
import app.android.seven.ticket.ui.rouletteTicket.RouletteTicketViewModel;
import app.android.seven.ticket.ui.rouletteTicket.RouletteTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.rouletteTicket.RouletteTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.rouletteTicket.RouletteTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.smTicket.SmTicketFragment;
import app.android.seven.ticket.ui.smTicket.SmTicketViewModel;
import app.android.seven.ticket.ui.smTicket.SmTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.smTicket.SmTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.smTicket.SmTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.smWebCodeTicket.SmWebCodeFragment;
import app.android.seven.ticket.ui.smWebCodeTicket.SmWebCodeViewModel;
import app.android.seven.ticket.ui.smWebCodeTicket.SmWebCodeViewModel_HiltModules;
import app.android.seven.ticket.ui.smWebCodeTicket.SmWebCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.smWebCodeTicket.SmWebCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.virtualDragRacesTicket.VirtualDragRacesTicketFragment;
import app.android.seven.ticket.ui.virtualDragRacesTicket.VirtualDragRacesTicketViewModel;
import app.android.seven.ticket.ui.virtualDragRacesTicket.VirtualDragRacesTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.virtualDragRacesTicket.VirtualDragRacesTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.virtualDragRacesTicket.VirtualDragRacesTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.virtualPenaltyShootout.VpsTicketFragment;
import app.android.seven.ticket.ui.virtualPenaltyShootout.VpsTicketViewModel;
import app.android.seven.ticket.ui.virtualPenaltyShootout.VpsTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.virtualPenaltyShootout.VpsTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.virtualPenaltyShootout.VpsTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.virtualSoccerTicket.VirtualSoccerTicketFragment;
import app.android.seven.ticket.ui.virtualSoccerTicket.VirtualSoccerViewModel;
import app.android.seven.ticket.ui.virtualSoccerTicket.VirtualSoccerViewModel_HiltModules;
import app.android.seven.ticket.ui.virtualSoccerTicket.VirtualSoccerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.virtualSoccerTicket.VirtualSoccerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.util.notifier.CashOutSocketNotifier;
import app.android.seven.ticket.util.notifier.CashOutTicketStatusNotifier;
import app.android.seven.ticketcheck.api.TicketCheckApi;
import app.android.seven.ticketcheck.di.TicketCheckServiceModule;
import app.android.seven.ticketcheck.di.TicketCheckServiceModule_ProvideTicketCheckServiceFactory;
import app.android.seven.ticketcheck.presenter.TCHistoryPresenterImpl;
import app.android.seven.ticketcheck.presenter.TicketCheckPresenterImpl;
import app.android.seven.ticketcheck.repository.TicketCheckRepositoryImpl;
import app.android.seven.ticketcheck.util.TicketCheckHelper;
import app.android.seven.ticketcheck.view.activity.TicketCheckActivity;
import app.android.seven.ticketcheck.view.fragment.TicketCheckHistoryFragment;
import app.android.seven.ticketcheck.view.fragment.TicketScannerFragment;
import app.android.seven.ticketcheck.view.fragment.TicketScannerFragment_MembersInjector;
import app.android.seven.ui.ajs.AjsJackpotActivity;
import app.android.seven.ui.balanceMenu.BalanceMenuFragment;
import app.android.seven.ui.balanceMenu.BalanceMenuViewModel;
import app.android.seven.ui.balanceMenu.BalanceMenuViewModel_HiltModules;
import app.android.seven.ui.balanceMenu.BalanceMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ui.balanceMenu.BalanceMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ui.main.BottomNavigationDialogFragment;
import app.android.seven.ui.main.MainActivity;
import app.android.seven.ui.main.MainActivity_MembersInjector;
import app.android.seven.ui.main.MainViewModel;
import app.android.seven.ui.main.MainViewModel_HiltModules;
import app.android.seven.ui.main.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ui.main.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.usermodule.di.AccountLimitsModule_ProvideAccountLimitsApiFactory;
import app.android.seven.usermodule.di.UserDataSourceModule_ProvideSsbtLoginApiFactory;
import app.android.seven.usermodule.di.UserDataSourceModule_ProvideUserDataSourceFactory;
import app.android.seven.usermodule.di.UserDataSourceModule_ProvideWebContentBaseUrlFactory;
import app.android.seven.usermodule.di.UserDataSourceModule_ProvideWebContentDataSourceFactory;
import app.android.seven.usermodule.presenter.AccountClosurePresenterImpl;
import app.android.seven.usermodule.presenter.ChangePasswordPresenterImpl;
import app.android.seven.usermodule.presenter.ChangeSecurityQuestionPresenterImpl;
import app.android.seven.usermodule.presenter.ResendEmailVerificationPresenterImpl;
import app.android.seven.usermodule.presenter.SelfExclusionPresenterImpl;
import app.android.seven.usermodule.presenter.UserAccountPresenterImpl;
import app.android.seven.usermodule.presenter.UserIdentityVerificationPresenterImpl;
import app.android.seven.usermodule.presenter.UserPresenterImpl;
import app.android.seven.usermodule.presenter.UserSecurityPresenterImpl;
import app.android.seven.usermodule.repositories.AccountLimitsRepository;
import app.android.seven.usermodule.repositories.SsbtLoginRepository;
import app.android.seven.usermodule.repositories.UserRepositoryImpl;
import app.android.seven.usermodule.repositories.api.AccountLimitsApi;
import app.android.seven.usermodule.repositories.api.SsbtLoginApi;
import app.android.seven.usermodule.repositories.api.UserApi;
import app.android.seven.usermodule.repositories.api.WebHeaderApi;
import app.android.seven.usermodule.view.activity.AccountClosureActivity;
import app.android.seven.usermodule.view.activity.AccountLimitsActivity;
import app.android.seven.usermodule.view.activity.AccountLimitsActivity_MembersInjector;
import app.android.seven.usermodule.view.activity.ChangePasswordActivity;
import app.android.seven.usermodule.view.activity.ChangeSecurityQuestionActivity;
import app.android.seven.usermodule.view.activity.ResendEmailVerificationActivity;
import app.android.seven.usermodule.view.activity.SelfExclusionActivity;
import app.android.seven.usermodule.view.activity.SportNotificationsActivity;
import app.android.seven.usermodule.view.activity.SportNotificationsActivity_MembersInjector;
import app.android.seven.usermodule.view.activity.SsbtLoginActivity;
import app.android.seven.usermodule.view.activity.UisSelfExclusionActivity;
import app.android.seven.usermodule.view.activity.UisSelfExclusionActivity_MembersInjector;
import app.android.seven.usermodule.view.activity.UserActivity;
import app.android.seven.usermodule.view.activity.UserIdentityVerificationActivity;
import app.android.seven.usermodule.view.fragment.UserAccountFragment;
import app.android.seven.usermodule.view.fragment.UserFragment;
import app.android.seven.usermodule.view.fragment.UserFragment_MembersInjector;
import app.android.seven.usermodule.view.fragment.UserSecurityFragment;
import app.android.seven.usermodule.viewmodel.AccountLimitsViewModel;
import app.android.seven.usermodule.viewmodel.AccountLimitsViewModel_HiltModules;
import app.android.seven.usermodule.viewmodel.AccountLimitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.usermodule.viewmodel.AccountLimitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.usermodule.viewmodel.SportNotificationsViewModel;
import app.android.seven.usermodule.viewmodel.SportNotificationsViewModel_HiltModules;
import app.android.seven.usermodule.viewmodel.SportNotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.usermodule.viewmodel.SportNotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.usermodule.viewmodel.SsbtLoginViewModel;
import app.android.seven.usermodule.viewmodel.SsbtLoginViewModel_HiltModules;
import app.android.seven.usermodule.viewmodel.SsbtLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.usermodule.viewmodel.SsbtLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.usermodule.viewmodel.UisSelfExclusionViewModel;
import app.android.seven.usermodule.viewmodel.UisSelfExclusionViewModel_HiltModules;
import app.android.seven.usermodule.viewmodel.UisSelfExclusionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.usermodule.viewmodel.UisSelfExclusionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.util.AnalyticsManagerImpl;
import app.android.seven.webGame.data.WebGameRepositoryImpl;
import app.android.seven.webGame.presenter.WebGamePresenterImpl;
import app.android.seven.webGame.view.fragment.WebGameFragment;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.telnoza.msu.cse.CSE;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import java.io.File;
import java.util.Map;
import java.util.Set;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.json.JSONObject;
import retrofit2.Retrofit;

/**
 * Outer holder for every component class. It cannot be instantiated, and builder() is its only
 * entry point. All graph state lives in the nested component instances, starting with the
 * SingletonCImpl returned by Builder.build.
 */
public final class DaggerSportsbookApp_HiltComponents_SingletonC {
  /**
   * Private so the graph can only be started through builder() and Builder.build.
   */
  private DaggerSportsbookApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder, and nothing is shared between builders. Building twice gives
   * two SingletonCImpl objects, each with its own DoubleCheck caches, so databases, HTTP clients
   * and subjects would be created once per graph rather than once per process.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component for a view hosted inside a fragment. It declares no bindings and only keeps
   * references to its four parent components, which are fixed when
   * FragmentCImpl.viewWithFragmentComponentBuilder creates the builder.
   */
  private static final class ViewWithFragmentCImpl extends SportsbookApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }


  /**
   * Collects the single required input, the View, and then creates the component. Its parent
   * references are captured at construction, so every component it builds hangs off the same
   * fragment, activity and retained scopes.
   */
  private static final class ViewWithFragmentCBuilder implements SportsbookApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Preconditions.checkNotNull throws NullPointerException immediately for a null view, so the
      // error surfaces at the setter call rather than later inside build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SportsbookApp_HiltComponents.ViewWithFragmentC build() {
      // Covers the case where view(...) was never called: checkBuilderRequirement throws
      // IllegalStateException naming View.class while the field is still null. For example,
      // calling build() directly on a new builder fails here, and no component is created.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }


  /**
   * Hilt creates one of these each time it needs to build a view model. It holds one provider per
   * view model class plus one for SMTCtoSMTicket. None is wrapped in DoubleCheck, so each get()
   * constructs a new object. Reuse of a view model across configuration changes therefore depends
   * on the AndroidX ViewModelStore that asks the factory, not on anything cached here.
   */
  private static final class ViewModelCImpl extends SportsbookApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field in this block is assigned in initialize or initialize2 with a
     * SwitchingProvider id, and that id selects the matching case in SwitchingProvider.get. The
     * field and its case must stay paired. For example, this field is created with id 0, and case
     * 0 constructs AccountLimitsViewModel, so giving it id 1 would hand back an
     * ArticleDetailsViewModel under the wrong type.
     */
    Provider<AccountLimitsViewModel> accountLimitsViewModelProvider;

    Provider<ArticleDetailsViewModel> articleDetailsViewModelProvider;

    Provider<BalanceMenuViewModel> balanceMenuViewModelProvider;

    Provider<BonusDetailsViewModel> bonusDetailsViewModelProvider;

    Provider<BonusViewModel> bonusViewModelProvider;

    Provider<CasinoGameViewModel> casinoGameViewModelProvider;

    Provider<CasinoIntegrationViewModel> casinoIntegrationViewModelProvider;

    Provider<DashboardViewModel> dashboardViewModelProvider;

    Provider<DepositFastTelnozaCseViewModel> depositFastTelnozaCseViewModelProvider;

    Provider<GamificationViewModel> gamificationViewModelProvider;

    Provider<HistoryViewModel> historyViewModelProvider;

    Provider<KenoTicketViewModel> kenoTicketViewModelProvider;

    Provider<LiveBetslipViewModel> liveBetslipViewModelProvider;

    Provider<LiveEventViewModel> liveEventViewModelProvider;

    Provider<LiveMainViewModel> liveMainViewModelProvider;

    Provider<LiveOfferViewModel> liveOfferViewModelProvider;

    Provider<LiveSplashViewModel> liveSplashViewModelProvider;

    Provider<LiveStreamViewModel> liveStreamViewModelProvider;

    Provider<LiveTicketViewModel> liveTicketViewModelProvider;

    Provider<LuckySixViewModel> luckySixViewModelProvider;

    Provider<LuckyXViewModel> luckyXViewModelProvider;

    Provider<MainViewModel> mainViewModelProvider;

    Provider<NextSixViewModel> nextSixViewModelProvider;

    Provider<NumbersBettingViewModel> numbersBettingViewModelProvider;

    Provider<PmTicketViewModel> pmTicketViewModelProvider;

    Provider<PromotionsViewModel> promotionsViewModelProvider;

    Provider<RaceTicketViewModel> raceTicketViewModelProvider;

    Provider<RouletteTicketViewModel> rouletteTicketViewModelProvider;

    /**
     * This is not a view model provider. Id 16 hands out the SMTCtoSMTicket mapper, and the field
     * itself, rather than an instance, is passed to TicketCheckHelper and SmTicketViewModel.
     * Because the provider is uncached, every get() they make returns a new mapper.
     */
    Provider<SMTCtoSMTicket> sMTCtoSMTicketProvider;

    Provider<SecurityQuestionViewModel> securityQuestionViewModelProvider;

    Provider<SmTicketViewModel> smTicketViewModelProvider;

    Provider<SmWebCodeViewModel> smWebCodeViewModelProvider;

    Provider<SplashViewModel> splashViewModelProvider;

    Provider<SportNotificationsViewModel> sportNotificationsViewModelProvider;

    Provider<SsbtLoginViewModel> ssbtLoginViewModelProvider;

    Provider<UisSelfExclusionViewModel> uisSelfExclusionViewModelProvider;

    Provider<UserVerificationViewModel> userVerificationViewModelProvider;

    Provider<VirtualDragRacesTicketViewModel> virtualDragRacesTicketViewModelProvider;

    Provider<VirtualGamesLobbyViewModel> virtualGamesLobbyViewModelProvider;

    Provider<VirtualSoccerViewModel> virtualSoccerViewModelProvider;

    Provider<VpsTicketViewModel> vpsTicketViewModelProvider;

    /**
     * The constructor runs both initialize steps before it returns, so every provider field is
     * non-null by the time Hilt calls getHiltViewModelMap. Neither step builds a view model;
     * objects are only created when Hilt calls get() on one of the providers.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Setup is split into two methods only to limit method size. Together they assign ids 0
      // through 40 with no gaps, and id 16 is the single non-view-model entry.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new AccountLimitsRepository on every call, around a new AccountLimitsApi from the
     * singleton. Only case 0 calls it, so each AccountLimitsViewModel gets its own repository,
     * while the Retrofit behind the API is resolved lazily through DoubleCheck.lazy.
     */
    AccountLimitsRepository accountLimitsRepository() {
      return new AccountLimitsRepository(singletonCImpl.accountLimitsApi());
    }

    /**
     * Returns a new wrapper per call, but every wrapper holds the single DataStore cached by
     * provideDataStoreProvider (singleton id 48). The balance menu, history, main and splash view
     * models (cases 2, 10, 22 and 32) therefore get separate wrappers over the same preference
     * store.
     */
    PreferencesRepository preferencesRepository() {
      return new PreferencesRepository(singletonCImpl.provideDataStoreProvider.get());
    }

    /**
     * Returns a new push repository per call, combining the push API on the authenticated Retrofit
     * with the cached CompanyInfo. The live betslip, live event and sport notifications view
     * models (cases 12, 13 and 33) each receive their own instance.
     */
    XtremePushRepository xtremePushRepository() {
      return new XtremePushRepository(singletonCImpl.xtremePushApi(), singletonCImpl.provideInfoProvider.get());
    }

    /**
     * Passes the provider itself, so the helper obtains SMTCtoSMTicket instances on demand and
     * each get() yields a new mapper. Case 15 calls this once per LiveOfferViewModel, tying that
     * helper to this component's id 16 provider rather than the activity-level one.
     */
    TicketCheckHelper ticketCheckHelper() {
      return new TicketCheckHelper(sMTCtoSMTicketProvider);
    }

    /**
     * Builds a new socket per call from the language read by string() at that moment and the
     * shared Gson. Only LiveTicketViewModel (case 19) receives one, so no two live ticket view
     * models share a socket object, and the language inside it does not follow later preference
     * changes.
     */
    SimpleLiveDistributionSocket simpleLiveDistributionSocket() {
      return new SimpleLiveDistributionSocket(singletonCImpl.string(), singletonCImpl.provideGsonProvider.get());
    }

    /**
     * Returns a new repository per call over the singleton's Ssbt login API, which is built on the
     * authenticated Retrofit. Case 34 is the only caller.
     */
    SsbtLoginRepository ssbtLoginRepository() {
      return new SsbtLoginRepository(singletonCImpl.ssbtLoginApi());
    }

    /**
     * Assigns the first 25 view model providers plus the SMTCtoSMTicket provider. Providers read
     * other fields only inside get(), so the line order here has no effect on correctness, as long
     * as every field is set before the first get(). The constructor guarantees that by running
     * both initialize methods before it returns.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountLimitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.articleDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.balanceMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.bonusDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bonusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.casinoGameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.casinoIntegrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.depositFastTelnozaCseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.gamificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.kenoTicketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.liveBetslipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.liveEventViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.liveMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      // Id 16 is assigned between the fields for ids 14 and 15. The numeric ids, not the order of
      // these lines, tie each field to its switch case.
      this.sMTCtoSMTicketProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.liveOfferViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.liveSplashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.liveStreamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.liveTicketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.luckySixViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.luckyXViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.nextSixViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.numbersBettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Assigns the remaining view model providers, ids 25 through 40.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.pmTicketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.promotionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.raceTicketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.rouletteTicketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.securityQuestionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.smTicketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.smWebCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.sportNotificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.ssbtLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.uisSelfExclusionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.userVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.virtualDragRacesTicketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.virtualGamesLobbyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.virtualSoccerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.vpsTicketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
    }

    /**
     * Maps each view model's class name string (lazyClassKeyName) to its provider. LazyClassKeyMap
     * turns a lookup by Class into a lookup by that class's name, so the map can be built without
     * loading every view model class. All 40 view model providers appear exactly once, matching
     * the expected size of 40, and sMTCtoSMTicketProvider is left out. The raw Provider casts let
     * a provider of one concrete view model stand in for Provider<ViewModel>.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(40).put(AccountLimitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (accountLimitsViewModelProvider))).put(ArticleDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (articleDetailsViewModelProvider))).put(BalanceMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (balanceMenuViewModelProvider))).put(BonusDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (bonusDetailsViewModelProvider))).put(BonusViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (bonusViewModelProvider))).put(CasinoGameViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (casinoGameViewModelProvider))).put(CasinoIntegrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (casinoIntegrationViewModelProvider))).put(DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (dashboardViewModelProvider))).put(DepositFastTelnozaCseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (depositFastTelnozaCseViewModelProvider))).put(GamificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (gamificationViewModelProvider))).put(HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (historyViewModelProvider))).put(KenoTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (kenoTicketViewModelProvider))).put(LiveBetslipViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (liveBetslipViewModelProvider))).put(LiveEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (liveEventViewModelProvider))).put(LiveMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (liveMainViewModelProvider))).put(LiveOfferViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (liveOfferViewModelProvider))).put(LiveSplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (liveSplashViewModelProvider))).put(LiveStreamViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (liveStreamViewModelProvider))).put(LiveTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (liveTicketViewModelProvider))).put(LuckySixViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (luckySixViewModelProvider))).put(LuckyXViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (luckyXViewModelProvider))).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (mainViewModelProvider))).put(NextSixViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (nextSixViewModelProvider))).put(NumbersBettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (numbersBettingViewModelProvider))).put(PmTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (pmTicketViewModelProvider))).put(PromotionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (promotionsViewModelProvider))).put(RaceTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (raceTicketViewModelProvider))).put(RouletteTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (rouletteTicketViewModelProvider))).put(SecurityQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (securityQuestionViewModelProvider))).put(SmTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (smTicketViewModelProvider))).put(SmWebCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (smWebCodeViewModelProvider))).put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (splashViewModelProvider))).put(SportNotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (sportNotificationsViewModelProvider))).put(SsbtLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (ssbtLoginViewModelProvider))).put(UisSelfExclusionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (uisSelfExclusionViewModelProvider))).put(UserVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (userVerificationViewModelProvider))).put(VirtualDragRacesTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (virtualDragRacesTicketViewModelProvider))).put(VirtualGamesLobbyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (virtualGamesLobbyViewModelProvider))).put(VirtualSoccerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (virtualSoccerViewModelProvider))).put(VpsTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (vpsTicketViewModelProvider))).build());
    }

    /**
     * Returns an empty immutable map, so no view model class here has an assisted-injection
     * factory, and every view model is created through the provider map above.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * A single class stands in for 41 different providers. The id fixed at construction chooses
     * the branch in get(), and each branch calls one constructor directly. Inputs come from three
     * places: singleton factory methods and cached providers, the retained component's balance
     * repository, and this view model component's own helper methods.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Valid values are 0 to 40. Any other value falls to the default branch and throws
       * AssertionError, which only happens if a field is wired with an id that has no case.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast to T holds only because each id is paired in initialize with a field of
       * the matching type. Wiring id 7 into a field typed for another view model would compile,
       * then fail with ClassCastException where the value is first used as that type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // AccountLimitsViewModel gets a fresh IO dispatcher lookup, a new ResourceManager, its
          // own AccountLimitsRepository, a new ClientRepo and MenuRepositoryImpl over the single
          // cached main database, and the cached user settings repository.
          return (T) new AccountLimitsViewModel(DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.resourceManager(), viewModelCImpl.accountLimitsRepository(), singletonCImpl.clientRepo(), singletonCImpl.menuRepositoryImpl(), singletonCImpl.provideSettingsRepositoryProvider.get());
          case 1:
          // The CompositeDisposable comes straight from the module factory with no caching, so
          // this view model clears only its own subscriptions. The schedulers, slots repository
          // inputs and analytics manager are shared singletons.
          return (T) new ArticleDetailsViewModel(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.promotionsRepositoryImpl(), singletonCImpl.slotsRepoImpl(), singletonCImpl.provideAnalyticsManagerProvider.get());
          case 2:
          // BalanceMenuViewModel gets the shared balance and menu BehaviorSubjects, so on
          // subscribing it receives the most recent value any other holder pushed.
          // RetailBalanceGetter has no dependencies and is created inline.
          return (T) new BalanceMenuViewModel(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.appSettingsRepositoryImpl(), viewModelCImpl.preferencesRepository(), singletonCImpl.provideBalanceBehaviorSubjectProvider.get(), singletonCImpl.provideMenuPublishSubjectProvider.get(), singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.resourceManager(), new RetailBalanceGetter(), singletonCImpl.provideDestinationChangeNotifierProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());
          case 3:
          // Bonus details and the bonus list (case 4) each build their own OffersRepositoryImpl,
          // which in turn creates new offer and loyalty APIs on a new authenticated Retrofit.
          return (T) new BonusDetailsViewModel(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.offersRepositoryImpl());
          case 4:
          // Takes the same inputs as case 3. The two view models share only the cached schedulers,
          // user settings repository and CompanyInfo that OffersRepositoryImpl pulls from the
          // singleton.
          return (T) new BonusViewModel(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.offersRepositoryImpl());
          case 5:
          // CasinoGameViewModel reads slot data through CasinoSlotsRepoImpl, whose only input is
          // the cached main database. The menu and settings repositories are also backed by that
          // database.
          return (T) new CasinoGameViewModel(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.appSettingsRepositoryImpl(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.casinoSlotsRepoImpl(), singletonCImpl.menuRepositoryImpl(), singletonCImpl.provideAnalyticsManagerProvider.get());
          case 6:
          // Takes the BalanceRepositoryImpl cached in the retained component, so all view models
          // and presenters under one retained scope share that repository. It also receives the
          // singleton balance subject that the repository itself was built with, so both sides
          // work on the same subject instance.
          return (T) new CasinoIntegrationViewModel(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.casinoIntegrationRepositoryImpl(), activityRetainedCImpl.balanceRepositoryImplProvider.get(), singletonCImpl.provideBalanceBehaviorSubjectProvider.get(), singletonCImpl.provideMenuPublishSubjectProvider.get(), singletonCImpl.string(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideInfoProvider.get(), singletonCImpl.provideDestinationChangeNotifierProvider.get(), singletonCImpl.provideInfoMessageNotifierProvider.get());
          case 7:
          // Uses the cached DashboardRepository (singleton id 51), so every dashboard view model
          // reads through one repository instance for the life of the graph.
          return (T) new DashboardViewModel(singletonCImpl.provideDashboardRepositoryProvider.get(), singletonCImpl.appSettingsRepositoryImpl(), singletonCImpl.provideDestinationChangeNotifierProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());
          case 8:
          // The fast-deposit view model uses the singleton-level BankRepository from
          // provideRepositoryProvider and the cached CSE object (id 42). It does not use the
          // per-activity repository that ActivityCImpl gives some bank presenters.
          return (T) new DepositFastTelnozaCseViewModel(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.bankSettingsRepository(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.provideCseProvider.get(), singletonCImpl.provideDestinationChangeNotifierProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());
          case 9:
          // The language passed here is the String that string() reads from preferences at
          // construction time. A language change stored later does not reach a
          // GamificationViewModel that already exists.
          return (T) new GamificationViewModel(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.string(), singletonCImpl.provideInfoProvider.get());
          case 10:
          // The CashOutView comes from provideLiveCashOutSocketProvider, the cached CashOutSocket
          // built with the same two cash-out notifiers passed in right after it. The socket and
          // this view model therefore hold identical notifier instances. Every other input is
          // built new, except the preferences wrapper's DataStore.
          return (T) new HistoryViewModel(singletonCImpl.resourceManager(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.historyRepositoryImpl(), singletonCImpl.sportFilterRepositoryImpl(), singletonCImpl.tokenRepositoryImpl(), singletonCImpl.clientRepo(), singletonCImpl.provideLiveCashOutSocketProvider.get(), singletonCImpl.provideCashOutSocketNotifierProvider.get(), singletonCImpl.provideCashOutTicketStatusNotifierProvider.get(), viewModelCImpl.preferencesRepository(), singletonCImpl.appSettingsRepositoryImpl());
          case 11:
          // This keno ticket case follows the pattern shared by cases 20, 21, 23, 24, 25, 27, 28,
          // 37, 39 and 40. Each view model gets a new QRManagerImpl and a new TicketRepo, whose
          // ticket and tax-authority APIs resolve their Retrofit instances lazily.
          return (T) new KenoTicketViewModel(singletonCImpl.resourceManager(), singletonCImpl.clientRepo(), singletonCImpl.ticketRepo(), new QRManagerImpl(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
          case 12:
          // The live worker and distribution socket come from the bind* providers.
          // LiveBetslipViewModel therefore shares one LiveWorker and one LiveDistributionSocket
          // with the other live view models, LiveMainFragment and LiveStreamActivity. Its betslip
          // match emitter is the same subject the worker was constructed with.
          return (T) new LiveBetslipViewModel(DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.provideLiveDatabaseProvider.get(), singletonCImpl.liveSettingsRepositoryImpl(), singletonCImpl.provideBalanceBehaviorSubjectProvider.get(), singletonCImpl.bindLiveWorkerProvider.get(), singletonCImpl.bindLiveDistributionSocketProvider.get(), singletonCImpl.provideLiveBetslipMatchEmitterProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.productRepositoryImpl(), singletonCImpl.deviceInfoRepositoryImpl(), singletonCImpl.resourceManager(), singletonCImpl.provideLiveSocketStatusNotifierProvider.get(), singletonCImpl.provideCustomBetErrorNotifierProvider.get(), singletonCImpl.provideAppPreferencesProvider.get(), singletonCImpl.provideLiveBetMsgNotifierProvider.get(), singletonCImpl.appSettingsRepositoryImpl(), viewModelCImpl.xtremePushRepository(), singletonCImpl.gameSettingsRepositoryImpl(), singletonCImpl.provideDestinationChangeNotifierProvider.get(), singletonCImpl.provideInfoProvider.get());
          case 13:
          // LiveEventViewModel shares the live navigation subject (id 58), the bet assist notifier
          // and the FAB state notifier with LiveMainViewModel in case 14. Both view models hold
          // the same three instances.
          return (T) new LiveEventViewModel(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.bindLiveDistributionSocketProvider.get(), singletonCImpl.bindLiveWorkerProvider.get(), singletonCImpl.provideLiveDatabaseProvider.get(), singletonCImpl.streamRepositoryImpl(), singletonCImpl.provideLiveSocketStatusNotifierProvider.get(), singletonCImpl.provideBetAssistNotifierProvider.get(), singletonCImpl.provideLiveBetMsgNotifierProvider.get(), singletonCImpl.provideLiveNavigationSubjectProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideFabStateNotifierProvider.get(), singletonCImpl.appSettingsRepositoryImpl(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.resourceManager(), viewModelCImpl.xtremePushRepository(), singletonCImpl.productRepositoryImpl(), singletonCImpl.liveSettingsRepositoryImpl(), singletonCImpl.provideInfoProvider.get());
          case 14:
          // The SharedPreferences.Editor here is the single cached editor (id 30), also handed to
          // SettingsFragment, SettingsPresenterImpl, LoginPresenterImpl and LiveOfferViewModel.
          // Edits staged through it by any holder are written when any holder calls apply or
          // commit.
          return (T) new LiveMainViewModel(singletonCImpl.productRepositoryImpl(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.provideLiveSocketStatusNotifierProvider.get(), singletonCImpl.provideCustomBetErrorNotifierProvider.get(), singletonCImpl.provideLiveDatabaseProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.gameSettingsRepositoryImpl(), singletonCImpl.configRepo(), singletonCImpl.bindLiveWorkerProvider.get(), singletonCImpl.provideMenuPublishSubjectProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideLiveNavigationSubjectProvider.get(), singletonCImpl.provideFabStateNotifierProvider.get(), singletonCImpl.provideAppPreferenceEditorProvider.get(), singletonCImpl.provideBetAssistNotifierProvider.get(), singletonCImpl.provideSportFilterNotifierProvider.get());
          case 15:
          // Builds its TicketCheckHelper from viewModelCImpl, so its mappers come from this
          // component's id 16 provider. It also gets a new TicketCheckRepositoryImpl and a new
          // slots repository on each construction.
          return (T) new LiveOfferViewModel(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.provideLiveSocketStatusNotifierProvider.get(), singletonCImpl.provideLiveBetMsgNotifierProvider.get(), singletonCImpl.bindLiveWorkerProvider.get(), singletonCImpl.bindLiveDistributionSocketProvider.get(), singletonCImpl.appSettingsRepositoryImpl(), singletonCImpl.resourceManager(), singletonCImpl.gameSettingsRepositoryImpl(), singletonCImpl.configRepo(), singletonCImpl.slotsRepoImpl(), singletonCImpl.streamRepositoryImpl(), singletonCImpl.provideAppPreferencesProvider.get(), singletonCImpl.provideAppPreferenceEditorProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.provideFabStateNotifierProvider.get(), singletonCImpl.liveSettingsRepositoryImpl(), singletonCImpl.provideDestinationChangeNotifierProvider.get(), singletonCImpl.ticketCheckRepositoryImpl(), viewModelCImpl.ticketCheckHelper());
          case 16:
          // The mapper has no dependencies. Because the provider is unscoped, every get() returns
          // a separate instance.
          return (T) new SMTCtoSMTicket();
          case 17:
          // Needs only a new ConfigRepo and the shared schedulers. Building the ConfigRepo also
          // creates its five APIs, each wrapping its Retrofit in DoubleCheck.lazy.
          return (T) new LiveSplashViewModel(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.configRepo());
          case 18:
          // LiveStreamViewModel shares the distribution socket, live worker, socket status
          // notifier and live database with the other live view models. It gets a new
          // StreamRepositoryImpl with two stream APIs.
          return (T) new LiveStreamViewModel(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.productRepositoryImpl(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.streamRepositoryImpl(), singletonCImpl.resourceManager(), singletonCImpl.bindLiveDistributionSocketProvider.get(), singletonCImpl.bindLiveWorkerProvider.get(), singletonCImpl.provideLiveSocketStatusNotifierProvider.get(), singletonCImpl.provideLiveDatabaseProvider.get());
          case 19:
          // The only ticket case given a socket: it receives its own SimpleLiveDistributionSocket
          // alongside the shared cash-out socket and status notifiers, plus a new QR manager.
          return (T) new LiveTicketViewModel(singletonCImpl.resourceManager(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.ticketRepo(), singletonCImpl.clientRepo(), singletonCImpl.provideCashOutSocketNotifierProvider.get(), singletonCImpl.provideCashOutTicketStatusNotifierProvider.get(), viewModelCImpl.simpleLiveDistributionSocket(), singletonCImpl.productRepositoryImpl(), new QRManagerImpl());
          case 20:
          // Same input pattern as case 11. ResourceManager and ClientRepo are created new, while
          // the database under ClientRepo is shared.
          return (T) new LuckySixViewModel(singletonCImpl.resourceManager(), singletonCImpl.clientRepo(), singletonCImpl.ticketRepo(), new QRManagerImpl(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
          case 21:
          return (T) new LuckyXViewModel(singletonCImpl.resourceManager(), singletonCImpl.clientRepo(), singletonCImpl.ticketRepo(), new QRManagerImpl(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
          case 22:
          // MainViewModel has the widest input set. It combines the cached main repository, the
          // retained balance repository and the singleton bank repository with the account-closed
          // and user-info notifiers. It also builds a new VersionRepositoryImpl, which creates its
          // own ApplicationUpdateRepositoryImpl and PromotionsRepositoryImpl, so this view model
          // ends up holding two separate promotions repositories.
          return (T) new MainViewModel(DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.provideDestinationChangeNotifierProvider.get(), singletonCImpl.provideMainRepositoryProvider.get(), activityRetainedCImpl.balanceRepositoryImplProvider.get(), singletonCImpl.appSettingsRepositoryImpl(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.tokenRepositoryImpl(), singletonCImpl.provideRepositoryProvider.get(), viewModelCImpl.preferencesRepository(), singletonCImpl.provideAppPreferencesProvider.get(), singletonCImpl.resourceManager(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.provideSportFilterNotifierProvider.get(), singletonCImpl.provideUserInfoNotifierProvider.get(), singletonCImpl.provideAccountClosedNotifierProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.promotionsRepositoryImpl(), singletonCImpl.versionRepositoryImpl(), singletonCImpl.provideInfoProvider.get(), singletonCImpl.companyCMRepositoryImpl());
          case 23:
          return (T) new NextSixViewModel(singletonCImpl.resourceManager(), singletonCImpl.clientRepo(), singletonCImpl.ticketRepo(), new QRManagerImpl(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
          case 24:
          return (T) new NumbersBettingViewModel(singletonCImpl.resourceManager(), singletonCImpl.clientRepo(), singletonCImpl.ticketRepo(), new QRManagerImpl(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
          case 25:
          return (T) new PmTicketViewModel(singletonCImpl.resourceManager(), singletonCImpl.clientRepo(), singletonCImpl.ticketRepo(), new QRManagerImpl(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
          case 26:
          // PromotionsViewModel and ArticleDetailsViewModel (case 1) each build their own
          // PromotionsRepositoryImpl over a new authenticated Retrofit.
          return (T) new PromotionsViewModel(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.promotionsRepositoryImpl());
          case 27:
          return (T) new RaceTicketViewModel(singletonCImpl.resourceManager(), singletonCImpl.clientRepo(), singletonCImpl.ticketRepo(), new QRManagerImpl(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
          case 28:
          return (T) new RouletteTicketViewModel(singletonCImpl.resourceManager(), singletonCImpl.clientRepo(), singletonCImpl.ticketRepo(), new QRManagerImpl(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
          case 29:
          // Takes no schedulers or disposable, only three repositories: the singleton
          // BankRepository, the cached user settings and a new app settings repository.
          return (T) new SecurityQuestionViewModel(singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.appSettingsRepositoryImpl());
          case 30:
          // Receives sMTCtoSMTicketProvider as a provider and a new SmBetslipRepo over the cached
          // PmSm database (id 62). It also receives the destination change notifier shared with
          // most presenters.
          return (T) new SmTicketViewModel(singletonCImpl.resourceManager(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.ticketRepo(), singletonCImpl.clientRepo(), viewModelCImpl.sMTCtoSMTicketProvider, singletonCImpl.provideCashOutSocketNotifierProvider.get(), singletonCImpl.provideCashOutTicketStatusNotifierProvider.get(), singletonCImpl.smBetslipRepo(), singletonCImpl.provideDestinationChangeNotifierProvider.get(), new QRManagerImpl());
          case 31:
          // Needs no repository, only resources, the IO dispatcher and a QR manager, so building
          // it touches no database or network provider.
          return (T) new SmWebCodeViewModel(singletonCImpl.resourceManager(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), new QRManagerImpl());
          case 32:
          // SplashViewModel gets a new SplashRepositoryImpl. That repository holds the bootstrap
          // API, built on the cached-response Retrofit from namedRetrofit(), and eight local
          // repositories, all over the one cached main database.
          return (T) new SplashViewModel(DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.splashRepositoryImpl(), singletonCImpl.provideAppPreferencesProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get(), viewModelCImpl.preferencesRepository(), singletonCImpl.versionRepositoryImpl(), singletonCImpl.provideInfoProvider.get());
          case 33:
          // Receives a new push repository from viewModelCImpl and the cached user settings
          // repository.
          return (T) new SportNotificationsViewModel(singletonCImpl.resourceManager(), singletonCImpl.appSettingsRepositoryImpl(), viewModelCImpl.xtremePushRepository(), singletonCImpl.provideSettingsRepositoryProvider.get());
          case 34:
          // SsbtLoginViewModel's repository comes from viewModelCImpl.ssbtLoginRepository(), so
          // each instance gets its own.
          return (T) new SsbtLoginViewModel(viewModelCImpl.ssbtLoginRepository(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.resourceManager());
          case 35:
          // Gets a new UserRepositoryImpl. Its user API uses the plain OkHttp client and the main
          // base URL, while its web header API uses the cached-response client and a separate base
          // URL.
          return (T) new UisSelfExclusionViewModel(DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), singletonCImpl.resourceManager(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.userRepositoryImpl());
          case 36:
          // Takes the cached user-verification and user-activity-finish subjects. Because both are
          // single instances, a value pushed into them by any presenter holding the same subject
          // reaches this view model's subscribers.
          return (T) new UserVerificationViewModel(singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.bankSettingsRepository(), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.appSettingsRepositoryImpl(), singletonCImpl.provideUserVerificationCheckSubjectProvider.get(), singletonCImpl.provideUserActivityFinishSubjectProvider.get(), singletonCImpl.provideDestinationChangeNotifierProvider.get());
          case 37:
          return (T) new VirtualDragRacesTicketViewModel(singletonCImpl.resourceManager(), singletonCImpl.clientRepo(), singletonCImpl.ticketRepo(), new QRManagerImpl(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
          case 38:
          // Uses the cached lobby repository (singleton id 63) together with the shared
          // destination notifier and analytics manager.
          return (T) new VirtualGamesLobbyViewModel(singletonCImpl.provideVirtualGamesLobbyRepositoryProvider.get(), singletonCImpl.provideDestinationChangeNotifierProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());
          case 39:
          return (T) new VirtualSoccerViewModel(singletonCImpl.resourceManager(), singletonCImpl.clientRepo(), singletonCImpl.ticketRepo(), new QRManagerImpl(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
          case 40:
          // Last id. Adding a view model means a new field, a new id here, an entry in
          // getHiltViewModelMap and a key in ActivityCImpl.getViewModelKeys.
          return (T) new VpsTicketViewModel(singletonCImpl.resourceManager(), singletonCImpl.clientRepo(), singletonCImpl.ticketRepo(), new QRManagerImpl(), DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher());
          // Reached only for an id without a case. The AssertionError carries the id, so the
          // miswired number shows up in the stack trace.
          default: throw new AssertionError(id);
        }
      }

    }
  }

  /**
   * Root component, created once per Builder.build. It caches app-wide objects behind DoubleCheck:
   * preferences, databases, HTTP clients and interceptors, RxJava subjects and sockets. Its
   * package-private factory methods build a new repository, API or presenter from those parts on
   * every call. Child components reach everything here through their singletonCImpl field.
   */
  private static final class SingletonCImpl extends SportsbookApp_HiltComponents.SingletonC {
    /**
     * The four module objects come from Builder, which creates defaults when they are not set.
     * Only the bank, login and ticket-check factories take a module instance as their first
     * argument; the rest call static factory methods.
     */
    private final ApplicationContextModule applicationContextModule;

    private final BankServiceModule bankServiceModule;

    private final LoginServiceModule loginServiceModule;

    private final TicketCheckServiceModule ticketCheckServiceModule;
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached API (id 17) on the authenticated Retrofit. Both BankRepositoryImpl variants,
     * singleton and activity-level, receive this one instance.
     */
    Provider<BlinkingApi> provideBlinkingApiProvider;

    /**
     * Account-closed subject (id 47). MainViewModel and UserSecurityPresenterImpl receive this one
     * cached instance.
     */
    Provider<PublishSubject<String>> provideAccountClosedNotifierProvider;

    /**
     * Subject (id 36) shared by UserPresenterImpl and UserVerificationViewModel.
     */
    Provider<PublishSubject<Boolean>> provideUserActivityFinishSubjectProvider;

    /**
     * App SharedPreferences (id 0), cached. The editor (id 30), the language lookup in string(),
     * MainRepositoryImpl and most activities all read this one object.
     */
    Provider<SharedPreferences> provideAppPreferencesProvider;

    /**
     * Editor taken from the cached preferences (id 30) and cached itself, so every holder stages
     * edits on the same Editor object.
     */
    Provider<SharedPreferences.Editor> provideAppPreferenceEditorProvider;

    /**
     * The Telnoza CSE presenter and its new-card, saved-card and saved-card-list presenters all
     * take this provider. Navigation between those screens goes through whatever subject it
     * supplies.
     */
    Provider<PublishSubject<TelnozaCseNavigationState>> provideTelnozaNavigationSubjectProvider;

    /**
     * Live navigation subject (id 58), shared by LiveEventViewModel and LiveMainViewModel.
     */
    Provider<PublishSubject<String>> provideLiveNavigationSubjectProvider;

    /**
     * Voucher success subject (id 43), shared by the voucher deposit presenter and the
     * player-transfer withdrawal presenter.
     */
    Provider<PublishSubject<Boolean>> provideVoucherSuccessSubjectProvider;

    /**
     * Emitter (id 20) passed to both LiveWorker and LiveBetslipViewModel, so both work on the same
     * subject.
     */
    Provider<PublishSubject<BetslipMatchData>> provideLiveBetslipMatchEmitterProvider;

    /**
     * Custom bet transmitter (id 22), held by both CustomBetSocket (id 24) and LiveWorker (id 19).
     */
    Provider<PublishSubject<JSONObject>> provideCustomBetTransmitterProvider;

    /**
     * FAB state notifier (id 59), shared by the live event, live main and live offer view models.
     */
    Provider<FabStateNotifier> provideFabStateNotifierProvider;

    /**
     * This is the Boolean subject from id 34. It is a different binding from
     * provideNetworkMonitorProvider (id 7), which yields a NetworkMonitor. This subject is given
     * to NetworkChangeReceiver (id 33) and BalanceRepositoryImpl.
     */
    Provider<PublishSubject<Boolean>> provideNetworkMonitorProvider2;

    /**
     * User info notifier (id 61); MainViewModel is its only reader in this graph.
     */
    Provider<UserInfoNotifier> provideUserInfoNotifierProvider;

    /**
     * Uncached provider for id 4, read only through provideSettingsRepositoryProvider below.
     */
    Provider<UserSettingsRepositoryImpl> userSettingsRepositoryImplProvider;

    /**
     * The UserSettingsRepository every consumer sees. Its DoubleCheck wrapper over id 4 means one
     * UserSettingsRepositoryImpl exists per graph.
     */
    Provider<UserSettingsRepository> provideSettingsRepositoryProvider;

    /**
     * Balance subject (id 44). As a BehaviorSubject it replays the last balance to each new
     * subscriber, so a view model created later still starts with the current value.
     */
    Provider<BehaviorSubject<BalanceData>> provideBalanceBehaviorSubjectProvider;

    /**
     * Live bet message subject (id 56), shared by the live betslip, live event and live offer view
     * models.
     */
    Provider<PublishSubject<LiveBetMessage>> provideLiveBetMsgNotifierProvider;

    /**
     * Info message notifier (id 18). Many deposit presenters, MainActivity and CasinoGameActivity
     * receive this one instance.
     */
    Provider<InfoMessageNotifier> provideInfoMessageNotifierProvider;

    /**
     * Uncached provider for id 37, read only through provideRepositoryProvider.
     */
    Provider<BankRepositoryImpl> bankRepositoryImplProvider;

    /**
     * Singleton-level BankRepository. Most deposit and withdrawal presenters built here, the
     * retail presenters in the retained scope, and the fast-deposit, security question, user
     * verification and main view models all read it.
     */
    Provider<BankRepository> provideRepositoryProvider;

    /**
     * Geocoding repository, id 45, cached as provideRepositoryProvider2. The new-design retail
     * withdrawal presenter is its only reader.
     */
    Provider<RetailLocationGeocodingRepositoryImpl> retailLocationGeocodingRepositoryImplProvider;

    Provider<RetailLocationGeocodingRepository> provideRepositoryProvider2;

    /**
     * Bet assist notifier (id 57), shared by the live event and live main view models.
     */
    Provider<BetAssistNotifier> provideBetAssistNotifierProvider;

    /**
     * Destination change notifier (id 31), the most widely shared notifier here: presenters, view
     * models and the ticket check presenter all hold this one instance.
     */
    Provider<DestinationChangeNotifier> provideDestinationChangeNotifierProvider;

    /**
     * Menu BehaviorSubject (id 49), shared by the balance menu, casino integration and live main
     * view models. A late subscriber receives the last menu value.
     */
    Provider<BehaviorSubject<String>> provideMenuPublishSubjectProvider;

    /**
     * Custom bet error state (id 23). LiveWorker and the live main and live betslip view models
     * hold the same BehaviorSubject, so each sees the latest state when it subscribes.
     */
    Provider<BehaviorSubject<CustomBetErrorState>> provideCustomBetErrorNotifierProvider;

    /**
     * Socket status subject (id 21), shared by LiveDistributionSocket, LiveWorker and the live
     * view models.
     */
    Provider<PublishSubject<LiveSocketNotificationData>> provideLiveSocketStatusNotifierProvider;

    /**
     * Cash-out notifiers (ids 53 and 54), given to CashOutSocket and to the history, live ticket
     * and Sm ticket view models.
     */
    Provider<CashOutSocketNotifier> provideCashOutSocketNotifierProvider;

    Provider<CashOutTicketStatusNotifier> provideCashOutTicketStatusNotifierProvider;

    /**
     * Sport filter notifier (id 60), shared by the main and live main view models.
     */
    Provider<SportFilterNotifier> provideSportFilterNotifierProvider;

    /**
     * Uncached provider for id 63, read only through provideVirtualGamesLobbyRepositoryProvider.
     */
    Provider<VirtualGamesLobbyRepositoryImpl> virtualGamesLobbyRepositoryImplProvider;

    Provider<VirtualGamesLobbyRepository> provideVirtualGamesLobbyRepositoryProvider;

    /**
     * One provider is read by the AVoucher, Ips, NestPay, TelnozaCse card, RefNumber and Voucher
     * presenters. If it hands out a single subject, a verification event pushed by one of them
     * reaches all the others.
     */
    Provider<PublishSubject<Boolean>> provideUserVerificationCheckSubjectProvider;

    /**
     * Each database is opened once from the application context and cached. Every factory method
     * that takes a database therefore receives the same object, no matter how many repositories
     * wrap it.
     */
    Provider<MainDataBase> provideDatabaseProvider;

    Provider<SettingDataBase> provideSettingsDatabaseProvider;

    Provider<PmSmDataBase> providePmSmDatabaseProvider;

    Provider<DashboardRepositoryImpl> dashboardRepositoryImplProvider;

    Provider<DashboardRepository> provideDashboardRepositoryProvider;

    /**
     * CompanyInfo (id 10), built without inputs and cached. Interceptors, repositories and sockets
     * all read this single instance.
     */
    Provider<CompanyInfo> provideInfoProvider;

    /**
     * AppRxSchedulers (id 2), cached and handed to nearly every presenter and Rx-based view model.
     */
    Provider<AppRxSchedulers> provideRxSchedulersProvider;

    /**
     * Plain client (id 14) with only the logging and connection interceptors, so no auth token is
     * added. Requests through provideRestAdapterProvider, provideRestAdapter2Provider, the
     * tax-authority Retrofit and userApi() go through it.
     */
    Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Retrofit over the plain client and the main base URL (id 32). It is registration fields,
     * terms, politically-exposed, ticket check, app download, marketing slots and the second
     * stream API that use it.
     */
    Provider<Retrofit> provideRestAdapterProvider;

    /**
     * Uncached provider for id 50, read only through provideMainRepositoryProvider, which caches
     * the MainRepositoryImpl.
     */
    Provider<MainRepositoryImpl> mainRepositoryImplProvider;

    Provider<MainRepository> provideMainRepositoryProvider;

    /**
     * Retrofit with the authenticated client and the main base URL (id 12). Bank, offers,
     * promotions, history, stream, Ssbt login and base_user user APIs use it, and the ticket,
     * account limits and push APIs use it through DoubleCheck.lazy.
     */
    Provider<Retrofit> provideAuthReqRestAdapterProvider;

    /**
     * Retrofit over the plain client (id 13), used by the forgot-password, login, registration and
     * settings APIs and one bank-module API.
     */
    Provider<Retrofit> provideRestAdapter2Provider;

    /**
     * Cached auth token interceptor (id 8). Every authenticated client built by
     * namedOkHttpClient() reuses this one object.
     */
    Provider<Interceptor> provideAuthTokenInterceptorProvider;

    /**
     * App cache dir (id 16), used only by the cached-response client. The external cache dir (id
     * 35) is a separate binding used for app updates.
     */
    Provider<File> provideCacheDirProvider;

    Provider<File> provideExternalCacheDirProvider;

    /**
     * Live database (id 26), shared by LiveWorker, LiveDistributionSocket, ConfigRepo and the live
     * view models.
     */
    Provider<LiveDataBase> provideLiveDatabaseProvider;

    /**
     * NetworkChangeReceiver (id 33), cached and injected into MainActivity.
     */
    Provider<NetworkChangeReceiver> provideNetMonitorProvider;

    /**
     * NetworkMonitor (id 7). ConnectionInterceptor wraps it, so both plain and cached-response
     * clients consult this monitor.
     */
    Provider<NetworkMonitor> provideNetworkMonitorProvider;

    Provider<Interceptor> provideConnectionInterceptorProvider;

    /**
     * One Gson (id 25) shared by LiveWorker and every SimpleLiveDistributionSocket.
     */
    Provider<Gson> provideGsonProvider;

    /**
     * Cached refresh-token interceptor (id 11), added to every authenticated client.
     */
    Provider<Interceptor> provideRefreshAuthTokenInterceptorProvider;

    /**
     * Cached logging interceptor (id 5), added to the plain, cached-response and authenticated
     * clients.
     */
    Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * Client with a response cache (id 15), built from the logging interceptor, the cache dir and
     * the connection interceptor. namedRetrofit(), the casino API, the web header API and the live
     * Retrofit instances use it.
     */
    Provider<OkHttpClient> provideOkHttpClientWithCacheProvider;

    /**
     * Retrofit over the cached-response client with the live bootstrap base URL (id 28), read
     * lazily by the configuration and live bonus APIs.
     */
    Provider<Retrofit> provideRestAdapterWithCacheProvider;

    /**
     * Tax-authority Retrofit (id 55) built on the plain client; no base URL is passed from this
     * class.
     */
    Provider<Retrofit> provideTaxAuthoritRetrofitProvider;

    /**
     * Retrofit over the cached-response client with its own base URL (id 29). Only the Lmt
     * integrations API reads it.
     */
    Provider<Retrofit> provideLmtRestAdapterWithCacheProvider;

    /**
     * Cached analytics manager (id 1). Every base fragment and base-compat activity receives it at
     * injection.
     */
    Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    /**
     * DataStore (id 48), opened once; every PreferencesRepository wraps this instance.
     */
    Provider<DataStore<Preferences>> provideDataStoreProvider;

    /**
     * Cached CSE object (id 42), shared by the card deposit presenters and the fast-deposit view
     * model.
     */
    Provider<CSE> provideCseProvider;

    /**
     * Uncached CashOutSocket provider (id 52). The cached view of it is
     * provideLiveCashOutSocketProvider below, so every CashOutView consumer gets the same socket.
     */
    Provider<CashOutSocket> cashOutSocketProvider;

    Provider<CashOutView> provideLiveCashOutSocketProvider;

    /**
     * Geocoding helper (id 46), cached and passed into the geocoding repository.
     */
    Provider<RetailLocationGeocodingHelper> provideGeocodingHelperProvider;

    /**
     * Raw custom bet socket provider (id 24). bindCustomBetSocketProvider caches it, and consumers
     * use that field.
     */
    Provider<CustomBetSocket> customBetSocketProvider;

    Provider<CustomBetView> bindCustomBetSocketProvider;

    /**
     * Raw distribution socket provider (id 27). bindLiveDistributionSocketProvider caches it and
     * exposes it as LiveDistributionView.
     */
    Provider<LiveDistributionSocket> liveDistributionSocketProvider;

    Provider<LiveDistributionView> bindLiveDistributionSocketProvider;

    /**
     * Raw LiveWorker provider (id 19). bindLiveWorkerProvider caches it and exposes it as
     * LiveWorkerView.
     */
    Provider<LiveWorker> liveWorkerProvider;

    Provider<LiveWorkerView> bindLiveWorkerProvider;

    /**
     * Mapper providers (ids 38 and 39) are left uncached and passed to BankRepositoryImpl as
     * providers, so each get() the repository makes yields a new mapper.
     */
    Provider<ProvidersListToDepositList> providersListToDepositListProvider;

    Provider<ProvidersListToWithdrawalList> providersListToWithdrawalListProvider;

    /**
     * The modules are stored first because factory methods and SwitchingProvider cases read them.
     * The three initialize calls then only create provider objects; nothing is constructed until
     * some caller invokes get().
     */
    SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        BankServiceModule bankServiceModuleParam, LoginServiceModule loginServiceModuleParam,
        TicketCheckServiceModule ticketCheckServiceModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.bankServiceModule = bankServiceModuleParam;
      this.loginServiceModule = loginServiceModuleParam;
      this.ticketCheckServiceModule = ticketCheckServiceModuleParam;
      initialize(applicationContextModuleParam, bankServiceModuleParam, loginServiceModuleParam, ticketCheckServiceModuleParam);
      initialize2(applicationContextModuleParam, bankServiceModuleParam, loginServiceModuleParam, ticketCheckServiceModuleParam);
      initialize3(applicationContextModuleParam, bankServiceModuleParam, loginServiceModuleParam, ticketCheckServiceModuleParam);
    }

    /**
     * Returns a new immutable set of three initializers on every call. ImmutableSet keeps
     * insertion order, so iterating it visits ThreeTenInitializer, TimberInitializer and
     * RxDogTagInitializer in that order.
     */
    Set<AppInitializer> setOfAppInitializer() {
      return ImmutableSet.of(new ThreeTenInitializer(), new TimberInitializer(), new RxDogTagInitializer());
    }

    /**
     * Wraps the initializer set. Called once for each injectSportsbookApp, and AppInitializers
     * decides how the set is used.
     */
    AppInitializers appInitializers() {
      return new AppInitializers(setOfAppInitializer());
    }

    /**
     * Reached only through case 1, whose DoubleCheck ensures this runs at most once per graph.
     */
    AnalyticsManagerImpl analyticsManagerImpl() {
      return new AnalyticsManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * New instance per call. That is cheap because the heavy part, MainDataBase, comes from the
     * cached provider.
     */
    MenuRepositoryImpl menuRepositoryImpl() {
      return new MenuRepositoryImpl(provideDatabaseProvider.get());
    }

    /**
     * Also new per call over the cached main database. Many view models and presenters each hold a
     * different ClientRepo reading the same tables.
     */
    ClientRepo clientRepo() {
      return new ClientRepo(provideDatabaseProvider.get());
    }

    /**
     * Called only while building a BankRepositoryImpl, singleton or activity-level, with the
     * shared database and schedulers.
     */
    PaymentProvidersRepoImpl paymentProvidersRepoImpl() {
      return new PaymentProvidersRepoImpl(provideDatabaseProvider.get(), provideRxSchedulersProvider.get());
    }

    /**
     * Reached only through case 7, so the cached NetworkMonitor wraps a single LiveNetworkMonitor.
     */
    LiveNetworkMonitor liveNetworkMonitor() {
      return new LiveNetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Reached only through case 6. Because it asks provideNetworkMonitorProvider for its monitor,
     * the first get() on id 6 also builds id 7.
     */
    ConnectionInterceptor connectionInterceptor() {
      return new ConnectionInterceptor(provideNetworkMonitorProvider.get());
    }

    /**
     * New per call over the settings database, not the main one. Every instance reads the same
     * settings tables, so token state is shared through the database rather than through a shared
     * object.
     */
    TokenRepositoryImpl tokenRepositoryImpl() {
      return new TokenRepositoryImpl(provideSettingsDatabaseProvider.get(), provideRxSchedulersProvider.get(),
          provideInfoProvider.get());
    }

    // App language read from the app preferences
    String string() {
      return AppModule_ProvideAppLanguageFactory.provideAppLanguage(provideAppPreferencesProvider.get());
    }

    /**
     * Built once via case 8. The language string is read here and stored, so the interceptor keeps
     * the language that was current when it was first created.
     */
    AuthTokenInterceptor authTokenInterceptor() {
      return new AuthTokenInterceptor(tokenRepositoryImpl(), string(), provideInfoProvider.get());
    }

    /**
     * Built once via case 11. It takes the main database and its own TokenRepositoryImpl, and like
     * the auth interceptor it stores the language read at creation.
     */
    RefreshAuthTokenInterceptor refreshAuthTokenInterceptor() {
      return new RefreshAuthTokenInterceptor(provideDatabaseProvider.get(), tokenRepositoryImpl(), string(),
          provideInfoProvider.get());
    }

    /**
     * Authenticated client. The four cached interceptors are passed as logging, connection, auth
     * token, refresh, and the factory decides their order in the chain. This method is not cached,
     * so every call builds a new OkHttpClient around the same interceptor objects. Both case 12
     * and userSettingsApi() call it.
     */
    OkHttpClient namedOkHttpClient() {
      return NetworkModule_ProvideAuthOkHttpClientFactory.provideAuthOkHttpClient(provideHttpLoggingInterceptorProvider.get(),
          provideConnectionInterceptorProvider.get(), provideAuthTokenInterceptorProvider.get(),
          provideRefreshAuthTokenInterceptorProvider.get());
    }

    /**
     * Built from the authenticated client and the main base URL directly, not from a Retrofit
     * field, so each call yields a new API object with its own client.
     */
    UserSettingsApi userSettingsApi() {
      return UserSettingsDataSourceModule_ProvideUserDataSourceFactory.provideUserDataSource(namedOkHttpClient(),
          NetworkModule_ProvideBaseUrlFactory.provideBaseUrl());
    }

    /**
     * Uses the authenticated Retrofit. Because provideAuthReqRestAdapterProvider is uncached, each
     * call also gets a new Retrofit.
     */
    BankApi bankApi() {
      return BankServiceModule_ProvideBankApiFactory.provideBankApi(bankServiceModule,
          provideAuthReqRestAdapterProvider.get());
    }

    /**
     * Bank-module API on provideRestAdapter2Provider, the Retrofit over the plain client without
     * auth interceptors.
     */
    MonriApi monriApi() {
      return BankServiceModule_ProvideMonriApiFactory.provideMonriApi(bankServiceModule,
          provideRestAdapter2Provider.get());
    }

    /**
     * Retrofit over the cached-response client and the main base URL, new on every call. The bank
     * info API and the bootstrap API are built on it.
     */
    Retrofit namedRetrofit() {
      return NetworkModule_ProvideRestAdapterWithCacheFactory.provideRestAdapterWithCache(provideOkHttpClientWithCacheProvider.get(),
          NetworkModule_ProvideBaseUrlFactory.provideBaseUrl());
    }

    /**
     * Depends on the bankServiceModule instance stored at construction. The Builder defaults it
     * when it was not supplied.
     */
    BankInfoApi bankInfoApi() {
      return BankServiceModule_ProvideBankInfoApiFactory.provideBankInfoApi(bankServiceModule, namedRetrofit());
    }

    /**
     * Uses the plain-client Retrofit, so forgot-password requests carry no auth token from the
     * interceptors.
     */
    ForgotPasswordApi forgotPasswordApi() {
      return ForgotPasswordServiceModule_ProvideLForgotPasswordServiceFactory.provideLForgotPasswordService(provideRestAdapter2Provider.get());
    }

    AppSettingsRepositoryImpl appSettingsRepositoryImpl() {
      return new AppSettingsRepositoryImpl(provideDatabaseProvider.get());
    }

    ProductRepositoryImpl productRepositoryImpl() {
      return new ProductRepositoryImpl(provideDatabaseProvider.get());
    }

    /**
     * DoubleCheck.lazy defers building the Retrofit until the module calls get() on the Lazy,
     * which then keeps that value. A new Lazy is created per call, so the caching spans one API
     * object only.
     */
    ConfigurationApi configurationApi() {
      return ConfigServiceModule_ProvideConfigurationApiFactory.provideConfigurationApi(DoubleCheck.lazy(provideRestAdapterWithCacheProvider));
    }

    /**
     * The same lazy pattern over the authenticated Retrofit. The live ticket status API below does
     * the same.
     */
    LiveAddTicketApi liveAddTicketApi() {
      return ConfigServiceModule_ProvideLiveAddTicketApiFactory.provideLiveAddTicketApi(DoubleCheck.lazy(provideAuthReqRestAdapterProvider));
    }

    LiveTicketStatusCheckApi liveTicketStatusCheckApi() {
      return ConfigServiceModule_ProvideLiveTicketStatusCheckApiFactory.provideLiveTicketStatusCheckApi(DoubleCheck.lazy(provideAuthReqRestAdapterProvider));
    }

    /**
     * The live bonus API, lazily over the cached-response live Retrofit. This is a different type
     * from bonusApi2().
     */
    BonusApi bonusApi() {
      return ConfigServiceModule_ProvideBonusApiFactory.provideBonusApi(DoubleCheck.lazy(provideRestAdapterWithCacheProvider));
    }

    /**
     * New per call over the settings database, which it shares with TokenRepositoryImpl and
     * DeviceInfoRepositoryImpl.
     */
    GameSettingsRepositoryImpl gameSettingsRepositoryImpl() {
      return new GameSettingsRepositoryImpl(provideSettingsDatabaseProvider.get());
    }

    VaixSettingsApi vaixSettingsApi() {
      return ConfigServiceModule_ProvideVaixSettingsApiFactory.provideVaixSettingsApi(DoubleCheck.lazy(provideRestAdapter2Provider));
    }

    /**
     * New per call and costly: each ConfigRepo creates five APIs and three repositories. It is
     * called from LiveDistributionSocket (id 27) and from the live main, live offer and live
     * splash view models, so each of them ends up with a separate ConfigRepo over the same cached
     * live database.
     */
    ConfigRepo configRepo() {
      return new ConfigRepo(productRepositoryImpl(), string(), configurationApi(), liveAddTicketApi(), liveTicketStatusCheckApi(), bonusApi(), provideLiveDatabaseProvider.get(), provideSettingsRepositoryProvider.get(), gameSettingsRepositoryImpl(), vaixSettingsApi(), appSettingsRepositoryImpl(), provideInfoProvider.get());
    }

    LmtIntegrationsApi lmtIntegrationsApi() {
      return ConfigServiceModule_ProvideLmtIntegrationsApiFactory.provideLmtIntegrationsApi(DoubleCheck.lazy(provideLmtRestAdapterWithCacheProvider));
    }

    /**
     * Used only by LiveWorker (id 19), so in practice one LmtRepo exists, held by the cached
     * worker.
     */
    LmtRepo lmtRepo() {
      return new LmtRepo(lmtIntegrationsApi(), provideInfoProvider.get());
    }

    /**
     * Uses the loginServiceModule instance and the plain-client Retrofit.
     */
    LoginApi loginApi() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, provideRestAdapter2Provider.get());
    }

    LoginRepositoryImpl loginRepositoryImpl() {
      return new LoginRepositoryImpl(loginApi(), clientRepo(), string(), provideSettingsRepositoryProvider.get(), tokenRepositoryImpl(), provideInfoProvider.get());
    }

    /**
     * Passes a new implementation through the module's provideLoginRepo, so callers receive a
     * LoginRepository. Each LoginPresenterImpl gets a new one.
     */
    LoginRepository loginRepository() {
      return LoginServiceModule_ProvideLoginRepoFactory.provideLoginRepo(loginServiceModule, loginRepositoryImpl());
    }

    /**
     * The offers-module BonusApi, a different type from bonusApi() above even though the simple
     * name is the same. It is built on the authenticated Retrofit.
     */
    app.android.seven.offers.api.BonusApi bonusApi2() {
      return OfferServiceModule_ProvideOfferServiceFactory.provideOfferService(provideAuthReqRestAdapterProvider.get());
    }

    LoyaltyApi loyaltyApi() {
      return OfferServiceModule_ProvideLoyaltyServiceFactory.provideLoyaltyService(provideAuthReqRestAdapterProvider.get());
    }

    /**
     * New per call. The bonus, bonus details, loyalty and loyalty details screens each get their
     * own instance with two new APIs.
     */
    OffersRepositoryImpl offersRepositoryImpl() {
      return new OffersRepositoryImpl(bonusApi2(), loyaltyApi(), string(), provideRxSchedulersProvider.get(), provideSettingsRepositoryProvider.get(), provideInfoProvider.get());
    }

    /**
     * The registration fields, terms and politically-exposed APIs use provideRestAdapterProvider,
     * while registrationApi() uses provideRestAdapter2Provider. Both sit on the plain client, with
     * different adapter factories.
     */
    RegistrationFieldsApi registrationFieldsApi() {
      return RegistrationServiceModule_ProvideRegistrationFieldsServiceFactory.provideRegistrationFieldsService(provideRestAdapterProvider.get());
    }

    RegistrationApi registrationApi() {
      return RegistrationServiceModule_ProvideRegistrationServiceFactory.provideRegistrationService(provideRestAdapter2Provider.get());
    }

    TermsConditionsApi termsConditionsApi() {
      return RegistrationServiceModule_ProvideTermsServiceFactory.provideTermsService(provideRestAdapterProvider.get());
    }

    PoliticallyExposedApi politicallyExposedApi() {
      return RegistrationServiceModule_ProvidePoliticallyExposedServiceFactory.providePoliticallyExposedService(provideRestAdapterProvider.get());
    }

    /**
     * Uses the ticketCheckServiceModule instance, which the Builder defaults when it was not set.
     */
    TicketCheckApi ticketCheckApi() {
      return TicketCheckServiceModule_ProvideTicketCheckServiceFactory.provideTicketCheckService(ticketCheckServiceModule, provideRestAdapterProvider.get());
    }

    /**
     * New per call, combining the ticket check API, the language, the main database and
     * CompanyInfo. The live offer view model, the ticket check presenter and the history presenter
     * each get one.
     */
    TicketCheckRepositoryImpl ticketCheckRepositoryImpl() {
      return new TicketCheckRepositoryImpl(provideRxSchedulersProvider.get(), ticketCheckApi(), string(), provideDatabaseProvider.get(), provideInfoProvider.get());
    }

    CompanyCMRepositoryImpl companyCMRepositoryImpl() {
      return new CompanyCMRepositoryImpl(provideDatabaseProvider.get());
    }

    AppDownloadApi appDownloadApi() {
      return AppDownloadServiceModule_ProvideAppDownloadServiceFactory.provideAppDownloadService(provideRestAdapterProvider.get());
    }

    /**
     * Writes into the external cache dir (id 35), not the app cache dir used by the HTTP cache.
     */
    ApplicationUpdateRepositoryImpl applicationUpdateRepositoryImpl() {
      return new ApplicationUpdateRepositoryImpl(appDownloadApi(), provideExternalCacheDirProvider.get());
    }

    PromotionsApi promotionsApi() {
      return OfferServiceModule_ProvidePromotionsServiceFactory.providePromotionsService(provideAuthReqRestAdapterProvider.get());
    }

    /**
     * New per call. MainViewModel ends up with two of these, one directly and one inside its
     * VersionRepositoryImpl.
     */
    PromotionsRepositoryImpl promotionsRepositoryImpl() {
      return new PromotionsRepositoryImpl(promotionsApi(), string(), provideRxSchedulersProvider.get(), provideInfoProvider.get());
    }

    /**
     * New per call. MainActivity and MainViewModel get separate instances, but both read and write
     * through the same cached preferences and editor.
     */
    VersionRepositoryImpl versionRepositoryImpl() {
      return new VersionRepositoryImpl(applicationUpdateRepositoryImpl(), promotionsRepositoryImpl(), provideAppPreferenceEditorProvider.get(), provideAppPreferencesProvider.get());
    }

    /**
     * User API on the plain client, built directly rather than through a Retrofit field.
     */
    UserApi userApi() {
      return UserDataSourceModule_ProvideUserDataSourceFactory.provideUserDataSource(provideOkHttpClientProvider.get(), NetworkModule_ProvideBaseUrlFactory.provideBaseUrl());
    }

    /**
     * Uses the cached-response client and the web content base URL, not the main base URL.
     */
    WebHeaderApi webHeaderApi() {
      return UserDataSourceModule_ProvideWebContentDataSourceFactory.provideWebContentDataSource(provideOkHttpClientWithCacheProvider.get(), UserDataSourceModule_ProvideWebContentBaseUrlFactory.provideWebContentBaseUrl());
    }

    /**
     * New per call. It wraps two new APIs and five local repositories, plus the cached settings
     * repository and CompanyInfo.
     */
    UserRepositoryImpl userRepositoryImpl() {
      return new UserRepositoryImpl(userApi(), webHeaderApi(), productRepositoryImpl(), provideSettingsRepositoryProvider.get(), tokenRepositoryImpl(), menuRepositoryImpl(), string(), provideInfoProvider.get());
    }

    /**
     * Deposit and withdrawal presenters from here down are rebuilt on every call, so each fragment
     * injection gets its own presenter and CompositeDisposable. They all share the singleton
     * BankRepository, unlike the presenters that ActivityCImpl builds over its per-activity
     * repository.
     */
    DepositMonriPresenterImpl depositMonriPresenterImpl() {
      return new DepositMonriPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get());
    }

    DepositTelnozaPresenterImpl depositTelnozaPresenterImpl() {
      return new DepositTelnozaPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideAnalyticsManagerProvider.get());
    }

    DepositAVoucherPresenterImpl depositAVoucherPresenterImpl() {
      return new DepositAVoucherPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideUserVerificationCheckSubjectProvider.get());
    }

    DepositBankWirePresenterImpl depositBankWirePresenterImpl() {
      return new DepositBankWirePresenterImpl(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRxSchedulersProvider.get(), provideRepositoryProvider.get());
    }

    /**
     * The only deposit presenter here that also takes the user settings repository.
     */
    DepositCPayPresenterImpl depositCPayPresenterImpl() {
      return new DepositCPayPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideSettingsRepositoryProvider.get(), provideRepositoryProvider.get(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get());
    }

    DepositIpayPresenterImpl depositIpayPresenterImpl() {
      return new DepositIpayPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get());
    }

    /**
     * Also takes a new ResourceManager; the verification subject it receives is the cached one.
     */
    DepositIpsPresenterImpl depositIpsPresenterImpl() {
      return new DepositIpsPresenterImpl(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRxSchedulersProvider.get(), provideRepositoryProvider.get(), resourceManager(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get(), provideUserVerificationCheckSubjectProvider.get());
    }

    DepositMPesaPresenterImpl depositMPesaPresenterImpl() {
      return new DepositMPesaPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get());
    }

    DepositMoncashPresenterImpl depositMoncashPresenterImpl() {
      return new DepositMoncashPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideAnalyticsManagerProvider.get());
    }

    DepositNestPayPresenterImpl depositNestPayPresenterImpl() {
      return new DepositNestPayPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get(), provideUserVerificationCheckSubjectProvider.get());
    }

    DepositNovaBankaPresenterImpl depositNovaBankaPresenterImpl() {
      return new DepositNovaBankaPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get());
    }

    DepositPaysafecardPresenterImpl depositPaysafecardPresenterImpl() {
      return new DepositPaysafecardPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get());
    }

    /**
     * This entry presenter needs only the navigation subject. The card presenters below get the
     * same subject plus the cached CSE object and BankRepository.
     */
    DepositTelnozaCsePresenterImpl depositTelnozaCsePresenterImpl() {
      return new DepositTelnozaCsePresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideTelnozaNavigationSubjectProvider.get());
    }

    /**
     * The new-card and saved-card presenters take identical input lists, so both read the same
     * cached navigation subject, CSE object, verification subject and info notifier.
     */
    DepositTelnozaCseNewCardPresenterImpl depositTelnozaCseNewCardPresenterImpl() {
      return new DepositTelnozaCseNewCardPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideTelnozaNavigationSubjectProvider.get(), provideCseProvider.get(), provideAnalyticsManagerProvider.get(), provideUserVerificationCheckSubjectProvider.get(), provideInfoMessageNotifierProvider.get());
    }

    DepositTelnozaCseSavedCardPresenterImpl depositTelnozaCseSavedCardPresenterImpl() {
      return new DepositTelnozaCseSavedCardPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideTelnozaNavigationSubjectProvider.get(), provideCseProvider.get(), provideAnalyticsManagerProvider.get(), provideUserVerificationCheckSubjectProvider.get(), provideInfoMessageNotifierProvider.get());
    }

    DepositTelnozaCseSavedCardListPresenterImpl depositTelnozaCseSavedCardListPresenterImpl() {
      return new DepositTelnozaCseSavedCardListPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideTelnozaNavigationSubjectProvider.get());
    }

    DepositRefNumberPresenterImpl depositRefNumberPresenterImpl() {
      return new DepositRefNumberPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideUserVerificationCheckSubjectProvider.get());
    }

    DepositSkrillPresenterImpl depositSkrillPresenterImpl() {
      return new DepositSkrillPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideAnalyticsManagerProvider.get());
    }

    /**
     * Holds both the verification subject and the voucher success subject. The second subject is
     * also given to the player-transfer withdrawal presenter, so both presenters work on one
     * instance.
     */
    DepositVoucherPresenterImpl depositVoucherPresenterImpl() {
      return new DepositVoucherPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get(), provideUserVerificationCheckSubjectProvider.get(), provideVoucherSuccessSubjectProvider.get());
    }

    DepositWebPayPresenterImpl depositWebPayPresenterImpl() {
      return new DepositWebPayPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideAnalyticsManagerProvider.get());
    }

    /**
     * Needs only schedulers, a disposable and the singleton BankRepository.
     */
    TransactionsPresenterImpl transactionsPresenterImpl() {
      return new TransactionsPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get());
    }

    /**
     * New per call and wraps the application context, not an activity. Resources are therefore
     * resolved against the app configuration.
     */
    ResourceManager resourceManager() {
      return new ResourceManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    WithdrawalBankWirePresenterImpl withdrawalBankWirePresenterImpl() {
      return new WithdrawalBankWirePresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideInfoMessageNotifierProvider.get(), provideAnalyticsManagerProvider.get(), provideUserVerificationCheckSubjectProvider.get());
    }

    WithdrawalBankWireSelectionPresenterImpl withdrawalBankWireSelectionPresenterImpl() {
      return new WithdrawalBankWireSelectionPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get());
    }

    WithdrawalDepozitronPresenterImpl withdrawalDepozitronPresenterImpl() {
      return new WithdrawalDepozitronPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), resourceManager(), provideAnalyticsManagerProvider.get(), provideUserVerificationCheckSubjectProvider.get());
    }

    /**
     * The only withdrawal presenter here given the user settings repository and the destination
     * change notifier.
     */
    WithdrawalPresenterImpl withdrawalPresenterImpl() {
      return new WithdrawalPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideSettingsRepositoryProvider.get(), provideDestinationChangeNotifierProvider.get(), provideAnalyticsManagerProvider.get());
    }

    WithdrawalMPesaPresenterImpl withdrawalMPesaPresenterImpl() {
      return new WithdrawalMPesaPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideAnalyticsManagerProvider.get());
    }

    WithdrawalMoncashPresenterImpl withdrawalMoncashPresenterImpl() {
      return new WithdrawalMoncashPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideAnalyticsManagerProvider.get());
    }

    WithdrawalPayspotPresenterImpl withdrawalPayspotPresenterImpl() {
      return new WithdrawalPayspotPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideAnalyticsManagerProvider.get(), provideUserVerificationCheckSubjectProvider.get());
    }

    /**
     * New per call over the main database, although its name suggests a separate settings store.
     */
    BankSettingsRepository bankSettingsRepository() {
      return new BankSettingsRepository(provideDatabaseProvider.get());
    }

    /**
     * Also takes a new bank info API built on namedRetrofit() and the voucher success subject.
     */
    WithdrawalPlayerTransferPresenterImpl withdrawalPlayerTransferPresenterImpl() {
      return new WithdrawalPlayerTransferPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), bankInfoApi(), bankSettingsRepository(), resourceManager(), provideInfoProvider.get(), provideVoucherSuccessSubjectProvider.get());
    }

    /**
     * base_user UserApi, a different interface from userApi(). It is built on the authenticated
     * Retrofit, and only BalanceRepositoryImpl uses it.
     */
    app.android.seven.base_user.api.UserApi userApi2() {
      return UserServiceModule_ProvideUserDataSourceFactory.provideUserDataSource(provideAuthReqRestAdapterProvider.get());
    }

    WithdrawalSkrillPresenterImpl withdrawalSkrillPresenterImpl() {
      return new WithdrawalSkrillPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), provideAnalyticsManagerProvider.get());
    }

    /**
     * Holds the account-closed subject, which MainViewModel also holds.
     */
    UserSecurityPresenterImpl userSecurityPresenterImpl() {
      return new UserSecurityPresenterImpl(provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), userRepositoryImpl(), appSettingsRepositoryImpl(), provideAnalyticsManagerProvider.get(), provideAccountClosedNotifierProvider.get(), provideDestinationChangeNotifierProvider.get());
    }

    /**
     * The repository and the presenter below each receive the same cached balance subject.
     */
    WebGameRepositoryImpl webGameRepositoryImpl() {
      return new WebGameRepositoryImpl(provideRxSchedulersProvider.get(), productRepositoryImpl(), clientRepo(), provideSettingsRepositoryProvider.get(), tokenRepositoryImpl(), provideBalanceBehaviorSubjectProvider.get(), string(), provideInfoProvider.get());
    }

    WebGamePresenterImpl webGamePresenterImpl() {
      return new WebGamePresenterImpl(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRxSchedulersProvider.get(), webGameRepositoryImpl(), provideSettingsRepositoryProvider.get(), provideBalanceBehaviorSubjectProvider.get(), provideAnalyticsManagerProvider.get(), provideDestinationChangeNotifierProvider.get(), provideInfoMessageNotifierProvider.get());
    }

    /**
     * DoubleCheck.lazy defers resolving the authenticated Retrofit until the module reads the
     * Lazy.
     */
    AccountLimitsApi accountLimitsApi() {
      return AccountLimitsModule_ProvideAccountLimitsApiFactory.provideAccountLimitsApi(DoubleCheck.lazy(provideAuthReqRestAdapterProvider));
    }

    MarketingSlotsApi marketingSlotsApi() {
      return MarketingSlotsModule_ProvideMarketingSlotsApiFactory.provideMarketingSlotsApi(DoubleCheck.lazy(provideRestAdapterProvider));
    }

    /**
     * New per call, built on a new marketing slots API that lazily resolves the plain Retrofit.
     */
    SlotsRepoImpl slotsRepoImpl() {
      return new SlotsRepoImpl(marketingSlotsApi(), string(), provideInfoProvider.get());
    }

    CasinoSlotsRepoImpl casinoSlotsRepoImpl() {
      return new CasinoSlotsRepoImpl(provideDatabaseProvider.get());
    }

    /**
     * Built straight from the cached-response client, with no Retrofit field and no base URL
     * supplied here.
     */
    CasinoVaixApi casinoVaixApi() {
      return CasinoIntegrationNetworkModule_ProvideCasinoVaixApiFactory.provideCasinoVaixApi(provideOkHttpClientWithCacheProvider.get());
    }

    CasinoIntegrationRepositoryImpl casinoIntegrationRepositoryImpl() {
      return new CasinoIntegrationRepositoryImpl(provideRxSchedulersProvider.get(), string(), clientRepo(), provideSettingsRepositoryProvider.get(), tokenRepositoryImpl(), casinoVaixApi(), provideInfoProvider.get());
    }

    HistoryApi historyApi() {
      return HistoryServiceModule_ProvideHistoryServiceFactory.provideHistoryService(provideAuthReqRestAdapterProvider.get());
    }

    DeviceInfoRepositoryImpl deviceInfoRepositoryImpl() {
      return new DeviceInfoRepositoryImpl(provideSettingsDatabaseProvider.get(), provideRxSchedulersProvider.get());
    }

    /**
     * New per call, with a new history API, product, game settings and device info repositories,
     * plus cached settings and CompanyInfo.
     */
    HistoryRepositoryImpl historyRepositoryImpl() {
      return new HistoryRepositoryImpl(historyApi(), string(), productRepositoryImpl(), provideSettingsRepositoryProvider.get(), gameSettingsRepositoryImpl(), deviceInfoRepositoryImpl(), provideInfoProvider.get());
    }

    SportFilterRepositoryImpl sportFilterRepositoryImpl() {
      return new SportFilterRepositoryImpl(provideDatabaseProvider.get());
    }

    TicketApi ticketApi() {
      return TicketServiceModule_ProvideTicketApiFactory.provideTicketApi(DoubleCheck.lazy(provideAuthReqRestAdapterProvider));
    }

    /**
     * Lazily resolves the tax-authority Retrofit (id 55). Since that provider is uncached, each
     * resolution builds a new Retrofit on the plain client.
     */
    TaxAuthorityApi taxAuthorityApi() {
      return TicketServiceModule_ProvideTaxAuthorityApiFactory.provideTaxAuthorityApi(DoubleCheck.lazy(provideTaxAuthoritRetrofitProvider));
    }

    /**
     * New per call. Every ticket view model gets its own TicketRepo wrapping two lazily built
     * APIs.
     */
    TicketRepo ticketRepo() {
      return new TicketRepo(ticketApi(), taxAuthorityApi(), string());
    }

    LiveSettingsRepositoryImpl liveSettingsRepositoryImpl() {
      return new LiveSettingsRepositoryImpl(provideDatabaseProvider.get());
    }

    XtremePushApi xtremePushApi() {
      return XtremePushModule_ProvideXtremePushApiFactory.provideXtremePushApi(DoubleCheck.lazy(provideAuthReqRestAdapterProvider));
    }

    StreamApi streamApi() {
      return StreamServiceModule_ProvideStreamApiFactory.provideStreamApi(provideAuthReqRestAdapterProvider.get());
    }

    ImgArenaStream imgArenaStream() {
      return StreamServiceModule_ProvideImgArenaStreamFactory.provideImgArenaStream(provideRestAdapterProvider.get());
    }

    /**
     * Combines the stream API on the authenticated Retrofit with a second stream API on the plain
     * one. A new repository is built each time.
     */
    StreamRepositoryImpl streamRepositoryImpl() {
      return new StreamRepositoryImpl(streamApi(), imgArenaStream(), string(), productRepositoryImpl());
    }

    /**
     * Uses the cached PmSm database (id 62), separate from the main, settings and live databases.
     */
    SmBetslipRepo smBetslipRepo() {
      return new SmBetslipRepo(providePmSmDatabaseProvider.get());
    }

    /**
     * Built on namedRetrofit(), so bootstrap requests go through the cached-response client.
     */
    BootstrapApi bootstrapApi() {
      return BootstrapServiceModule_ProvideBootstrapApiFactory.provideBootstrapApi(namedRetrofit());
    }

    PmSmSettingsRepositoryImpl pmSmSettingsRepositoryImpl() {
      return new PmSmSettingsRepositoryImpl(provideDatabaseProvider.get());
    }

    /**
     * The IO dispatcher is fetched from the static module call each time. Every repository
     * argument except the bootstrap API is backed by the main database.
     */
    SplashRepositoryImpl splashRepositoryImpl() {
      return new SplashRepositoryImpl(DispatcherModule_ProvideIoDispatcherFactory.provideIoDispatcher(), bootstrapApi(), provideDatabaseProvider.get(), companyCMRepositoryImpl(), menuRepositoryImpl(), clientRepo(), productRepositoryImpl(), appSettingsRepositoryImpl(), liveSettingsRepositoryImpl(), pmSmSettingsRepositoryImpl(), bankSettingsRepository(), provideInfoProvider.get());
    }

    SsbtLoginApi ssbtLoginApi() {
      return UserDataSourceModule_ProvideSsbtLoginApiFactory.provideSsbtLoginApi(provideAuthReqRestAdapterProvider.get());
    }

    /**
     * Creates providers for ids 0 through 24, except 19, without building anything. DoubleCheck is
     * applied to the bindings that must be single. Id 4 is wrapped on the next line, id 24 is
     * wrapped in initialize2, and ids 12 and 13 stay uncached.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final BankServiceModule bankServiceModuleParam, final LoginServiceModule loginServiceModuleParam,
        final TicketCheckServiceModule ticketCheckServiceModuleParam) {
      this.provideAppPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 0));
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 1));
      this.provideRxSchedulersProvider = DoubleCheck.provider(new SwitchingProvider<AppRxSchedulers>(singletonCImpl, 2));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MainDataBase>(singletonCImpl, 3));
      this.userSettingsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 4);
      // The raw cast lets a Provider<UserSettingsRepositoryImpl> serve as the interface-typed
      // provider. This DoubleCheck, not anything on id 4 itself, is what makes the repository
      // single.
      this.provideSettingsRepositoryProvider = DoubleCheck.provider((Provider) userSettingsRepositoryImplProvider);
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 5));
      this.provideNetworkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkMonitor>(singletonCImpl, 7));
      // Id 6 is assigned after id 7 even though it depends on it. Both exist before any get() can
      // run, so either order works.
      this.provideConnectionInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 6));
      this.provideSettingsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<SettingDataBase>(singletonCImpl, 9));
      this.provideInfoProvider = DoubleCheck.provider(new SwitchingProvider<CompanyInfo>(singletonCImpl, 10));
      this.provideAuthTokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 8));
      this.provideRefreshAuthTokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 11));
      // Uncached, so each get() reruns case 12 and builds a new Retrofit and a new authenticated
      // client, while the interceptors inside stay the cached ones.
      this.provideAuthReqRestAdapterProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 14));
      // Uncached as well: each get() builds a new Retrofit over the cached plain client (id 14).
      this.provideRestAdapter2Provider = new SwitchingProvider<>(singletonCImpl, 13);
      this.provideCacheDirProvider = DoubleCheck.provider(new SwitchingProvider<File>(singletonCImpl, 16));
      this.provideOkHttpClientWithCacheProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 15));
      this.provideBlinkingApiProvider = DoubleCheck.provider(new SwitchingProvider<BlinkingApi>(singletonCImpl, 17));
      this.provideInfoMessageNotifierProvider = DoubleCheck.provider(new SwitchingProvider<InfoMessageNotifier>(singletonCImpl, 18));
      this.provideLiveBetslipMatchEmitterProvider = DoubleCheck.provider(new SwitchingProvider<PublishSubject<BetslipMatchData>>(singletonCImpl, 20));
      this.provideLiveSocketStatusNotifierProvider = DoubleCheck.provider(new SwitchingProvider<PublishSubject<LiveSocketNotificationData>>(singletonCImpl, 21));
      this.provideCustomBetTransmitterProvider = DoubleCheck.provider(new SwitchingProvider<PublishSubject<JSONObject>>(singletonCImpl, 22));
      this.provideCustomBetErrorNotifierProvider = DoubleCheck.provider(new SwitchingProvider<BehaviorSubject<CustomBetErrorState>>(singletonCImpl, 23));
      this.customBetSocketProvider = new SwitchingProvider<>(singletonCImpl, 24);
    }

    /**
     * Wraps id 24 from initialize and creates id 19 and ids 25 through 44. The raw casts in this
     * method let the concrete class providers act as providers of the interface types consumers
     * ask for.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final BankServiceModule bankServiceModuleParam, final LoginServiceModule loginServiceModuleParam,
        final TicketCheckServiceModule ticketCheckServiceModuleParam) {
      // Caches the custom bet socket behind the CustomBetView-typed field. LiveWorker and
      // LiveMainFragment read this wrapper, so both get the same socket.
      bindCustomBetSocketProvider = DoubleCheck.provider((Provider) customBetSocketProvider);
      provideGsonProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25));
      provideLiveDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 26));
      provideRestAdapterWithCacheProvider = new SwitchingProvider<>(singletonCImpl, 28);
      // The assignment inside the argument stores the raw provider in
      // liveDistributionSocketProvider and wraps it in the same expression. Consumers read
      // bindLiveDistributionSocketProvider, which caches the socket.
      bindLiveDistributionSocketProvider = DoubleCheck.provider((Provider) (liveDistributionSocketProvider = new SwitchingProvider(singletonCImpl,
          27)));
      provideLmtRestAdapterWithCacheProvider = new SwitchingProvider<>(singletonCImpl, 29);
      // LiveWorker (id 19) reads bindCustomBetSocketProvider and
      // bindLiveDistributionSocketProvider, both assigned earlier. Because those reads happen only
      // inside get(), a worker requested after construction always finds them set.
      bindLiveWorkerProvider = DoubleCheck.provider((Provider) (liveWorkerProvider = new SwitchingProvider(singletonCImpl, 19)));
      provideAppPreferenceEditorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 30));
      provideDestinationChangeNotifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 31));
      // Uncached: every get() builds a new Retrofit over the cached plain client.
      provideRestAdapterProvider = new SwitchingProvider<>(singletonCImpl, 32);
      provideNetworkMonitorProvider2 = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
      provideNetMonitorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
      provideExternalCacheDirProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 35));
      provideUserActivityFinishSubjectProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      providersListToDepositListProvider = new SwitchingProvider<>(singletonCImpl, 38);
      providersListToWithdrawalListProvider = new SwitchingProvider<>(singletonCImpl, 39);
      // SingleCheck caches the first BankRepositoryImpl without locking, unlike the DoubleCheck
      // wrappers around it. Single-threaded callers therefore always see one repository.
      provideRepositoryProvider = SingleCheck.provider((Provider) (bankRepositoryImplProvider = new SwitchingProvider(singletonCImpl,
          37)));
      provideUserVerificationCheckSubjectProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      provideTelnozaNavigationSubjectProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
      provideCseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
      provideVoucherSuccessSubjectProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 43));
      provideBalanceBehaviorSubjectProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 44));
    }

    /**
     * Creates providers for ids 45 through 63 in the same way.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize3(final ApplicationContextModule applicationContextModuleParam,
        final BankServiceModule bankServiceModuleParam, final LoginServiceModule loginServiceModuleParam,
        final TicketCheckServiceModule ticketCheckServiceModuleParam) {
      // The geocoding helper (id 46) is assigned before the repository that reads it (id 45).
      // Either order would work, since the read happens in get().
      provideGeocodingHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 46));
      provideRepositoryProvider2 = DoubleCheck.provider((Provider) (retailLocationGeocodingRepositoryImplProvider = new SwitchingProvider(singletonCImpl,
          45)));
      provideAccountClosedNotifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 47));
      provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 48));
      provideMenuPublishSubjectProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 49));
      provideMainRepositoryProvider = DoubleCheck.provider((Provider) (mainRepositoryImplProvider = new SwitchingProvider(singletonCImpl,
          50)));
      provideDashboardRepositoryProvider = DoubleCheck.provider((Provider) (dashboardRepositoryImplProvider = new SwitchingProvider(singletonCImpl,
          51)));
      provideCashOutSocketNotifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 53));
      provideCashOutTicketStatusNotifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 54));
      // The DoubleCheck sits on the CashOutView-typed field, so the single cached socket is the
      // one every consumer of that view receives.
      provideLiveCashOutSocketProvider = DoubleCheck.provider((Provider) (cashOutSocketProvider = new SwitchingProvider(singletonCImpl,
          52)));
      // Left uncached: each get() builds a new tax-authority Retrofit on the cached plain client.
      provideTaxAuthoritRetrofitProvider = new SwitchingProvider<>(singletonCImpl, 55);
      provideLiveBetMsgNotifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 56));
      provideBetAssistNotifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 57));
      provideLiveNavigationSubjectProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 58));
      provideFabStateNotifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 59));
      provideSportFilterNotifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
      provideUserInfoNotifierProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 61));
      providePmSmDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
      provideVirtualGamesLobbyRepositoryProvider = DoubleCheck.provider((Provider) (virtualGamesLobbyRepositoryImplProvider = new SwitchingProvider(singletonCImpl,
          63)));
    }

    /**
     * Application entry point. It only sets the initializers, so at this stage nothing is created
     * beyond the three initializer objects and their wrapper.
     */
    @Override
    public void injectSportsbookApp(SportsbookApp sportsbookApp) {
      injectSportsbookApp2(sportsbookApp);
    }

    /**
     * Returns an empty set, so no module contributes a flag and Hilt keeps its default fragment
     * getContext behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Returns a new builder per call. Each ActivityRetainedCImpl it builds has its own cached
     * balance repository, balance event service and retail presenters.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new builder per call. The resulting ServiceCImpl holds only this component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the initializers field on the application instance and returns it. The public method
     * discards the return value.
     */
    private SportsbookApp injectSportsbookApp2(SportsbookApp instance) {
      SportsbookApp_MembersInjector.injectInitializers(instance, appInitializers());
      return instance;
    }

    // Builds the singleton dependency selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Every case reads other bindings through this reference, so all providers of one
       * SingletonCImpl resolve against the same caches.
       */
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Many branches trigger other cached providers. For example, case 4 calls userSettingsApi(),
       * which builds an authenticated client and so pulls ids 5, 6, 7, 8, 9, 10 and 11 on first
       * use.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Preferences opened from the application context. This first get() is where the
          // SharedPreferences object is obtained.
          return (T) AppModule_ProvideAppPreferencesFactory.provideAppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1:
          return (T) AnalyticsModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(singletonCImpl.analyticsManagerImpl());

          case 2:
          // Schedulers need no input. Cached, one AppRxSchedulers serves the whole app.
          return (T) AppModule_ProvideRxSchedulersFactory.provideRxSchedulers();

          case 3:
          // The main database is created from the application context on the first get(). Later
          // calls return the cached instance through DoubleCheck.
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4:
          // The first access to user settings builds the authenticated client for
          // userSettingsApi(). That in turn pulls the auth and refresh interceptors, the settings
          // and main databases and CompanyInfo, so much of the network stack starts here.
          return (T) new UserSettingsRepositoryImpl(singletonCImpl.userSettingsApi(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.tokenRepositoryImpl(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.provideInfoProvider.get());

          case 5:
          return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

          case 6:
          // Wraps the interceptor built by connectionInterceptor(), which reads id 7.
          return (T) NetworkModule_ProvideConnectionInterceptorFactory.provideConnectionInterceptor(singletonCImpl.connectionInterceptor());

          case 7:
          return (T) NetworkModule_ProvideNetworkMonitorFactory.provideNetworkMonitor(singletonCImpl.liveNetworkMonitor());

          case 8:
          // Needs a new TokenRepositoryImpl, the current language and CompanyInfo; since it is
          // cached, all three are captured once.
          return (T) NetworkModule_ProvideAuthTokenInterceptorFactory.provideAuthTokenInterceptor(singletonCImpl.authTokenInterceptor());

          case 9:
          return (T) DatabaseModule_ProvideSettingsDatabaseFactory.provideSettingsDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10:
          return (T) CompanyInfoModule_ProvideInfoFactory.provideInfo();

          case 11:
          return (T) NetworkModule_ProvideRefreshAuthTokenInterceptorFactory.provideRefreshAuthTokenInterceptor(singletonCImpl.refreshAuthTokenInterceptor());

          case 12:
          // Authenticated Retrofit. Each run calls namedOkHttpClient() and reads the base URL from
          // the module.
          return (T) NetworkModule_ProvideAuthReqRestAdapterFactory.provideAuthReqRestAdapter(singletonCImpl.namedOkHttpClient(), NetworkModule_ProvideBaseUrlFactory.provideBaseUrl());

          case 13:
          return (T) NetworkModule_ProvideRestAdapter2Factory.provideRestAdapter2(singletonCImpl.provideOkHttpClientProvider.get(), NetworkModule_ProvideBaseUrlFactory.provideBaseUrl());

          case 14:
          // Plain client. Its two interceptors are cached, and the client is cached by DoubleCheck
          // too.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideHttpLoggingInterceptorProvider.get(), singletonCImpl.provideConnectionInterceptorProvider.get());

          case 15:
          // Cached-response client. Building it also creates the cache dir (id 16) on first use.
          return (T) NetworkModule_ProvideOkHttpClientWithCacheFactory.provideOkHttpClientWithCache(singletonCImpl.provideHttpLoggingInterceptorProvider.get(), singletonCImpl.provideCacheDirProvider.get(), singletonCImpl.provideConnectionInterceptorProvider.get());

          case 16:
          return (T) AppModule_ProvideCacheDirFactory.provideCacheDir(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17:
          // Cached, so the API object is shared, although it was built from a one-off
          // authenticated Retrofit.
          return (T) UserVerificationModule_ProvideBlinkingApiFactory.provideBlinkingApi(singletonCImpl.provideAuthReqRestAdapterProvider.get());

          case 18:
          return (T) AppModule_ProvideInfoMessageNotifierFactory.provideInfoMessageNotifier();

          case 19:
          // LiveWorker gathers the four live subjects (ids 20 to 23), the cached custom bet socket
          // and distribution socket, the live database, several repositories and a new LmtRepo. Id
          // 19 is reached only through bindLiveWorkerProvider, so this runs once.
          return (T) new LiveWorker(singletonCImpl.provideLiveBetslipMatchEmitterProvider.get(), singletonCImpl.provideLiveSocketStatusNotifierProvider.get(), singletonCImpl.provideCustomBetTransmitterProvider.get(), singletonCImpl.provideCustomBetErrorNotifierProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.bindCustomBetSocketProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideLiveDatabaseProvider.get(), singletonCImpl.appSettingsRepositoryImpl(), singletonCImpl.string(), singletonCImpl.bindLiveDistributionSocketProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.gameSettingsRepositoryImpl(), singletonCImpl.lmtRepo());

          case 20:
          return (T) AppModule_ProvideLiveBetslipMatchEmitterFactory.provideLiveBetslipMatchEmitter();

          case 21:
          return (T) LiveSocketSubjectModule_ProvideLiveSocketStatusNotifierFactory.provideLiveSocketStatusNotifier();

          case 22:
          return (T) LiveSocketSubjectModule_ProvideCustomBetTransmitterFactory.provideCustomBetTransmitter();

          case 23:
          return (T) LiveSocketSubjectModule_ProvideCustomBetErrorNotifierFactory.provideCustomBetErrorNotifier();

          case 24:
          // The custom bet socket stores the language read at creation, together with the cached
          // transmitter and CompanyInfo.
          return (T) new CustomBetSocket(singletonCImpl.string(), singletonCImpl.provideCustomBetTransmitterProvider.get(), singletonCImpl.provideInfoProvider.get());

          case 25:
          return (T) AppModule_ProvideGsonFactory.provideGson();

          case 26:
          return (T) LiveDatabaseModule_ProvideLiveDatabaseFactory.provideLiveDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27:
          // The distribution socket builds its own ConfigRepo and takes a new CompositeDisposable,
          // separate from every view model's.
          return (T) new LiveDistributionSocket(singletonCImpl.string(), singletonCImpl.provideLiveSocketStatusNotifierProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.provideLiveDatabaseProvider.get(), singletonCImpl.configRepo(), singletonCImpl.gameSettingsRepositoryImpl());

          case 28:
          // Live Retrofit with the bootstrap base URL. Case 29 differs only in its base URL, and
          // both use the cached-response client.
          return (T) LiveRetroModule_ProvideRestAdapterWithCacheFactory.provideRestAdapterWithCache(singletonCImpl.provideOkHttpClientWithCacheProvider.get(), LiveRetroModule_ProvideBaseUrlBootstrapFactory.provideBaseUrlBootstrap());

          case 29:
          return (T) LiveRetroModule_ProvideLmtRestAdapterWithCacheFactory.provideLmtRestAdapterWithCache(singletonCImpl.provideOkHttpClientWithCacheProvider.get(), LiveRetroModule_ProvideLmtBaseUrlFactory.provideLmtBaseUrl());

          case 30:
          // Editor obtained from the cached preferences (id 0), so it edits the same preference
          // file.
          return (T) AppModule_ProvideAppPreferenceEditorFactory.provideAppPreferenceEditor(singletonCImpl.provideAppPreferencesProvider.get());

          case 31:
          return (T) AppModule_ProvideDestinationChangeNotifierFactory.provideDestinationChangeNotifier();

          case 32:
          return (T) NetworkModule_ProvideRestAdapterFactory.provideRestAdapter(singletonCImpl.provideOkHttpClientProvider.get(), NetworkModule_ProvideBaseUrlFactory.provideBaseUrl());

          case 33:
          // NetworkChangeReceiver takes the application context and the Boolean subject from id
          // 34, so it and BalanceRepositoryImpl hold the same subject.
          return (T) NetworkMonitorModule_ProvideNetMonitorFactory.provideNetMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideNetworkMonitorProvider2.get());

          case 34:
          return (T) AppModule_ProvideNetworkMonitorFactory.provideNetworkMonitor();

          case 35:
          // Calls the module's singleton instance directly rather than a static factory. The
          // result is the external cache dir.
          return (T) AppModule.INSTANCE.provideExternalCacheDir(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 36:
          return (T) AppModule_ProvideUserActivityFinishSubjectFactory.provideUserActivityFinishSubject();

          case 37:
          // Singleton BankRepositoryImpl. It receives the uncached mapper providers (ids 38 and
          // 39) and many new APIs, and this case runs only once through the SingleCheck wrapper.
          return (T) new BankRepositoryImpl(singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.menuRepositoryImpl(), singletonCImpl.clientRepo(), singletonCImpl.paymentProvidersRepoImpl(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.tokenRepositoryImpl(), singletonCImpl.bankApi(), singletonCImpl.monriApi(), singletonCImpl.bankInfoApi(), singletonCImpl.userSettingsApi(), singletonCImpl.provideBlinkingApiProvider.get(), singletonCImpl.providersListToDepositListProvider, singletonCImpl.providersListToWithdrawalListProvider, singletonCImpl.string(), singletonCImpl.provideInfoProvider.get());

          case 38:
          return (T) new ProvidersListToDepositList();

          case 39:
          return (T) new ProvidersListToWithdrawalList();

          case 40:
          return (T) UserVerificationModule_ProvideUserVerificationCheckSubjectFactory.provideUserVerificationCheckSubject();

          case 41:
          return (T) DepoCseModule_ProvideTelnozaNavigationSubjectFactory.provideTelnozaNavigationSubject();

          case 42:
          return (T) DepoCseModule_ProvideCseFactory.provideCse();

          case 43:
          return (T) DepoVoucherProviderModule_ProvideVoucherSuccessSubjectFactory.provideVoucherSuccessSubject();

          case 44:
          return (T) AppModule_ProvideBalanceBehaviorSubjectFactory.provideBalanceBehaviorSubject();

          case 45:
          // Takes the cached geocoding helper, so the helper and the repository are both single.
          return (T) new RetailLocationGeocodingRepositoryImpl(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideGeocodingHelperProvider.get());

          case 46:
          return (T) RetailLocationGeocodingModule_Companion_ProvideGeocodingHelperFactory.provideGeocodingHelper();

          case 47:
          return (T) AppModule_ProvideAccountClosedNotifierFactory.provideAccountClosedNotifier();

          case 48:
          return (T) AppModule_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 49:
          return (T) AppModule_ProvideMenuPublishSubjectFactory.provideMenuPublishSubject();

          case 50:
          // Combines the cached settings repository, a new menu repository and the cached
          // preferences, then is cached itself.
          return (T) new MainRepositoryImpl(singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.menuRepositoryImpl(), singletonCImpl.provideAppPreferencesProvider.get());

          case 51:
          return (T) new DashboardRepositoryImpl(singletonCImpl.provideDatabaseProvider.get());

          case 52:
          // CashOutSocket is built with the two cached cash-out notifiers and CompanyInfo. The
          // history, live ticket and Sm ticket view models hold the same notifiers.
          return (T) new CashOutSocket(singletonCImpl.provideCashOutSocketNotifierProvider.get(), singletonCImpl.provideCashOutTicketStatusNotifierProvider.get(), singletonCImpl.provideInfoProvider.get());

          case 53:
          return (T) AppModule_ProvideCashOutSocketNotifierFactory.provideCashOutSocketNotifier();

          case 54:
          return (T) AppModule_ProvideCashOutTicketStatusNotifierFactory.provideCashOutTicketStatusNotifier();

          case 55:
          // Receives only the plain client; any base URL is set inside the module.
          return (T) NetworkModule_ProvideTaxAuthoritRetrofitFactory.provideTaxAuthoritRetrofit(singletonCImpl.provideOkHttpClientProvider.get());

          case 56:
          return (T) AppModule_ProvideLiveBetMsgNotifierFactory.provideLiveBetMsgNotifier();

          case 57:
          return (T) AppModule_ProvideBetAssistNotifierFactory.provideBetAssistNotifier();

          case 58:
          return (T) LiveSocketSubjectModule_ProvideLiveNavigationSubjectFactory.provideLiveNavigationSubject();

          case 59:
          return (T) AppModule_ProvideFabStateNotifierFactory.provideFabStateNotifier();

          case 60:
          return (T) AppModule_ProvideSportFilterNotifierFactory.provideSportFilterNotifier();

          case 61:
          return (T) AppModule_ProvideUserInfoNotifierFactory.provideUserInfoNotifier();

          case 62:
          return (T) PmSmDatabaseModule_ProvidePmSmDatabaseFactory.providePmSmDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 63:
          // The lobby repository combines the cached main database with a new menu repository, and
          // is cached itself.
          return (T) new VirtualGamesLobbyRepositoryImpl(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.menuRepositoryImpl());

          // Reached only for an unassigned id. The AssertionError carries the id to identify the
          // wiring slip.
          default: throw new AssertionError(id);
        }
      }
    }
  }


  /**
   * ActivityCImpl creates this builder for Hilt's view-model factory. build() reads whatever the
   * two setters stored last, so a builder can be reused for several view models as long as both
   * setters run before each build().
   */
  private static final class ViewModelCBuilder implements SportsbookApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle immediately with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public SportsbookApp_HiltComponents.ViewModelC build() {
      // Both inputs are required. If either setter was skipped, checkBuilderRequirement throws
      // IllegalStateException naming the missing type, and no ViewModelCImpl is created.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }


  /**
   * View component for views hosted directly in an activity. It has no bindings of its own and
   * only links to its parents.
   */
  private static final class ViewCImpl extends SportsbookApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }


  /**
   * Collects the View and builds a ViewCImpl under the activity that created this builder.
   */
  private static final class ViewCBuilder implements SportsbookApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SportsbookApp_HiltComponents.ViewC build() {
      // Throws IllegalStateException naming View.class when view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }


  /**
   * Service component with no bindings and no inject methods of its own. It only links a service
   * to the singleton.
   */
  private static final class ServiceCImpl extends SportsbookApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }


  /**
   * Created by SingletonCImpl.serviceComponentBuilder with only the singleton as parent.
   */
  private static final class ServiceCBuilder implements SportsbookApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SportsbookApp_HiltComponents.ServiceC build() {
      // Requires the Service to have been set. A missing service throws IllegalStateException.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }


  /**
   * Built per fragment. Base fragments receive a presenter and the analytics manager through
   * BaseFragment_MembersInjector. Presenters come from three places: singleton factory methods
   * over the app-wide BankRepository, ActivityCImpl methods over the per-activity repository, and
   * the retained component's cached retail presenters.
   */
  private static final class FragmentCImpl extends SportsbookApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Uses activityCImpl.provideRepositoryProvider, the BankRepository cached per activity, rather
     * than the singleton one the payment-method presenters use. Two activities therefore get
     * different repository instances here.
     */
    DepositPresenterImpl depositPresenterImpl() {
      return new DepositPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), activityCImpl.provideRepositoryProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get());
    }

    /**
     * Gets the cached editor. SettingsFragment also receives that editor as its own field, so both
     * hold one object.
     */
    SettingsPresenterImpl settingsPresenterImpl() {
      return new SettingsPresenterImpl(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.clientRepo(), singletonCImpl.provideAppPreferenceEditorProvider.get());
    }

    /**
     * Delegates to the activity, so fragment view models use the same class-key map and a
     * ViewModelC builder tied to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * The new builder captures this fragment component, so views built from it hang off this
     * fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method forwards to a private method with the same name and suffix 2. That
     * private method sets the fields and returns the instance.
     */
    @Override
    public void injectAccountsFragment(AccountsFragment accountsFragment) {
      injectAccountsFragment2(accountsFragment);
    }

    @Override
    public void injectBankFragment(BankFragment bankFragment) {
      injectBankFragment2(bankFragment);
    }

    @Override
    public void injectDepoMonriFragment(DepoMonriFragment depoMonriFragment) {
      injectDepoMonriFragment2(depoMonriFragment);
    }

    @Override
    public void injectDepoTelnozaFragment(DepoTelnozaFragment depoTelnozaFragment) {
      injectDepoTelnozaFragment2(depoTelnozaFragment);
    }

    @Override
    public void injectDepositAVoucherFragment(DepositAVoucherFragment depositAVoucherFragment) {
      injectDepositAVoucherFragment2(depositAVoucherFragment);
    }

    @Override
    public void injectDepositBankWireFragment(DepositBankWireFragment depositBankWireFragment) {
      injectDepositBankWireFragment2(depositBankWireFragment);
    }

    @Override
    public void injectDepositCPayFragment(DepositCPayFragment depositCPayFragment) {
      injectDepositCPayFragment2(depositCPayFragment);
    }

    @Override
    public void injectDepositFragment(DepositFragment depositFragment) {
      injectDepositFragment2(depositFragment);
    }

    @Override
    public void injectDepositIpayFragment(DepositIpayFragment depositIpayFragment) {
      injectDepositIpayFragment2(depositIpayFragment);
    }

    @Override
    public void injectDepositIpsFragment(DepositIpsFragment depositIpsFragment) {
      injectDepositIpsFragment2(depositIpsFragment);
    }

    @Override
    public void injectDepositMPesaFragment(DepositMPesaFragment depositMPesaFragment) {
      injectDepositMPesaFragment2(depositMPesaFragment);
    }

    @Override
    public void injectDepositMoncashFragment(DepositMoncashFragment depositMoncashFragment) {
      injectDepositMoncashFragment2(depositMoncashFragment);
    }

    @Override
    public void injectDepositMtsFragment(DepositMtsFragment depositMtsFragment) {
      injectDepositMtsFragment2(depositMtsFragment);
    }

    @Override
    public void injectDepositNestPayFragment(DepositNestPayFragment depositNestPayFragment) {
      injectDepositNestPayFragment2(depositNestPayFragment);
    }

    @Override
    public void injectDepositNovaBankaFragment(DepositNovaBankaFragment depositNovaBankaFragment) {
      injectDepositNovaBankaFragment2(depositNovaBankaFragment);
    }

    @Override
    public void injectDepositPaysafecardFragment(
        DepositPaysafecardFragment depositPaysafecardFragment) {
      injectDepositPaysafecardFragment2(depositPaysafecardFragment);
    }

    @Override
    public void injectDepositTelnozaCseFragment(DepositTelnozaCseFragment depositTelnozaCseFragment) {
      injectDepositTelnozaCseFragment2(depositTelnozaCseFragment);
    }

    @Override
    public void injectDepositTelnozaCseNewCardFragment(
        DepositTelnozaCseNewCardFragment depositTelnozaCseNewCardFragment) {
      injectDepositTelnozaCseNewCardFragment2(depositTelnozaCseNewCardFragment);
    }

    /**
     * The presenter comes from activityCImpl, so this fragment shares the activity's
     * BankRepository with the bank fragment, the general deposit fragment and one payment-method
     * deposit fragment in the same activity.
     */
    private AccountsFragment injectAccountsFragment2(AccountsFragment instance) {
      // Every base fragment gets its presenter first and the analytics manager second, both
      // through BaseFragment_MembersInjector.
      BaseFragment_MembersInjector.injectPresenter(instance, activityCImpl.accountsPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private BankFragment injectBankFragment2(BankFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, activityCImpl.bankPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepoMonriFragment injectDepoMonriFragment2(DepoMonriFragment instance) {
      // A new presenter per injection. Recreating the fragment gives it a fresh presenter and
      // disposable over the same singleton BankRepository.
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositMonriPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepoTelnozaFragment injectDepoTelnozaFragment2(DepoTelnozaFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositTelnozaPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositAVoucherFragment injectDepositAVoucherFragment2(
        DepositAVoucherFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositAVoucherPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositBankWireFragment injectDepositBankWireFragment2(
        DepositBankWireFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositBankWirePresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // QRManagerImpl has no dependencies and is created per injection.
      DepositBankWireFragment_MembersInjector.injectQrManager(instance, new QRManagerImpl());
      return instance;
    }

    private DepositCPayFragment injectDepositCPayFragment2(DepositCPayFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositCPayPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositFragment injectDepositFragment2(DepositFragment instance) {
      // Uses this component's depositPresenterImpl(), which reads the per-activity repository.
      BaseFragment_MembersInjector.injectPresenter(instance, depositPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositIpayFragment injectDepositIpayFragment2(DepositIpayFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositIpayPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositIpsFragment injectDepositIpsFragment2(DepositIpsFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositIpsPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositMPesaFragment injectDepositMPesaFragment2(DepositMPesaFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositMPesaPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositMoncashFragment injectDepositMoncashFragment2(DepositMoncashFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositMoncashPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositMtsFragment injectDepositMtsFragment2(DepositMtsFragment instance) {
      // The presenter comes from activityCImpl and therefore uses the per-activity BankRepository,
      // unlike the other payment-method fragments.
      BaseFragment_MembersInjector.injectPresenter(instance, activityCImpl.depositMtsPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositNestPayFragment injectDepositNestPayFragment2(DepositNestPayFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositNestPayPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositNovaBankaFragment injectDepositNovaBankaFragment2(
        DepositNovaBankaFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositNovaBankaPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositPaysafecardFragment injectDepositPaysafecardFragment2(
        DepositPaysafecardFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositPaysafecardPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositTelnozaCseFragment injectDepositTelnozaCseFragment2(
        DepositTelnozaCseFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositTelnozaCsePresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositTelnozaCseNewCardFragment injectDepositTelnozaCseNewCardFragment2(
        DepositTelnozaCseNewCardFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositTelnozaCseNewCardPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    @Override
    public void injectDepositTelnozaCseSavedCardFragment(
        DepositTelnozaCseSavedCardFragment depositTelnozaCseSavedCardFragment) {
      injectDepositTelnozaCseSavedCardFragment2(depositTelnozaCseSavedCardFragment);
    }

    @Override
    public void injectDepositTelnozaCseSavedCardListFragment(
        DepositTelnozaCseSavedCardListFragment depositTelnozaCseSavedCardListFragment) {
      injectDepositTelnozaCseSavedCardListFragment2(depositTelnozaCseSavedCardListFragment);
    }

    @Override
    public void injectDepositRefNumberHolderFragment(
        DepositRefNumberHolderFragment depositRefNumberHolderFragment) {
      injectDepositRefNumberHolderFragment2(depositRefNumberHolderFragment);
    }

    @Override
    public void injectDepositSkrillFragment(DepositSkrillFragment depositSkrillFragment) {
      injectDepositSkrillFragment2(depositSkrillFragment);
    }

    @Override
    public void injectDepositVoucherFragment(DepositVoucherFragment depositVoucherFragment) {
      injectDepositVoucherFragment2(depositVoucherFragment);
    }

    @Override
    public void injectDepositWebPayFragment(DepositWebPayFragment depositWebPayFragment) {
      injectDepositWebPayFragment2(depositWebPayFragment);
    }

    @Override
    public void injectTransactionsFragment(TransactionsFragment transactionsFragment) {
      injectTransactionsFragment2(transactionsFragment);
    }

    @Override
    public void injectWithdrawalBankWireFragment(
        WithdrawalBankWireFragment withdrawalBankWireFragment) {
      injectWithdrawalBankWireFragment2(withdrawalBankWireFragment);
    }

    @Override
    public void injectWithdrawalBankWireSelectionFragment(
        WithdrawalBankWireSelectionFragment withdrawalBankWireSelectionFragment) {
      injectWithdrawalBankWireSelectionFragment2(withdrawalBankWireSelectionFragment);
    }

    @Override
    public void injectWithdrawalDepozitronFragment(
        WithdrawalDepozitronFragment withdrawalDepozitronFragment) {
      injectWithdrawalDepozitronFragment2(withdrawalDepozitronFragment);
    }

    @Override
    public void injectWithdrawalFragment(WithdrawalFragment withdrawalFragment) {
      injectWithdrawalFragment2(withdrawalFragment);
    }

    @Override
    public void injectWithdrawalMPesaFragmet(WithdrawalMPesaFragmet withdrawalMPesaFragmet) {
      injectWithdrawalMPesaFragmet2(withdrawalMPesaFragmet);
    }

    @Override
    public void injectWithdrawalMoncashFragmet(WithdrawalMoncashFragmet withdrawalMoncashFragmet) {
      injectWithdrawalMoncashFragmet2(withdrawalMoncashFragmet);
    }

    @Override
    public void injectWithdrawalPayspotFragment(WithdrawalPayspotFragment withdrawalPayspotFragment) {
      injectWithdrawalPayspotFragment2(withdrawalPayspotFragment);
    }

    @Override
    public void injectWithdrawalPlayerTransferFragment(
        WithdrawalPlayerTransferFragment withdrawalPlayerTransferFragment) {
      injectWithdrawalPlayerTransferFragment2(withdrawalPlayerTransferFragment);
    }

    @Override
    public void injectWithdrawalRetailFragmentNewDesign(
        WithdrawalRetailFragmentNewDesign withdrawalRetailFragmentNewDesign) {
      injectWithdrawalRetailFragmentNewDesign2(withdrawalRetailFragmentNewDesign);
    }

    @Override
    public void injectWithdrawalRetailFragment(WithdrawalRetailFragment withdrawalRetailFragment) {
      injectWithdrawalRetailFragment2(withdrawalRetailFragment);
    }

    @Override
    public void injectWithdrawalSkrillFragmet(WithdrawalSkrillFragmet withdrawalSkrillFragmet) {
      injectWithdrawalSkrillFragmet2(withdrawalSkrillFragmet);
    }

    @Override
    public void injectHistoryFragment(HistoryFragment historyFragment) {
      injectHistoryFragment2(historyFragment);
    }

    @Override
    public void injectLiveBetslipFragment(LiveBetslipFragment liveBetslipFragment) {
      injectLiveBetslipFragment2(liveBetslipFragment);
    }

    @Override
    public void injectLiveEventViewFragment(LiveEventViewFragment liveEventViewFragment) {
      injectLiveEventViewFragment2(liveEventViewFragment);
    }

    @Override
    public void injectLiveStatisticFragment(LiveStatisticFragment liveStatisticFragment) {
      injectLiveStatisticFragment2(liveStatisticFragment);
    }

    @Override
    public void injectLiveTournamentViewFragment(
        LiveTournamentViewFragment liveTournamentViewFragment) {
      injectLiveTournamentViewFragment2(liveTournamentViewFragment);
    }

    @Override
    public void injectLiveMainFragment(LiveMainFragment liveMainFragment) {
      injectLiveMainFragment2(liveMainFragment);
    }

    @Override
    public void injectLiveOfferFragment(LiveOfferFragment liveOfferFragment) {
      injectLiveOfferFragment2(liveOfferFragment);
    }

    @Override
    public void injectOffersFragment(OffersFragment offersFragment) {
      injectOffersFragment2(offersFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    /**
     * New per call, with its own TicketCheckRepositoryImpl.
     */
    TCHistoryPresenterImpl tCHistoryPresenterImpl() {
      return new TCHistoryPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.ticketCheckRepositoryImpl());
    }

    @Override
    public void injectTicketCheckHistoryFragment(
        TicketCheckHistoryFragment ticketCheckHistoryFragment) {
      injectTicketCheckHistoryFragment2(ticketCheckHistoryFragment);
    }

    @Override
    public void injectTicketScannerFragment(TicketScannerFragment ticketScannerFragment) {
      injectTicketScannerFragment2(ticketScannerFragment);
    }

    /**
     * Holds the retained BalanceRepositoryImpl, shared with the main and casino integration view
     * models of the same retained scope.
     */
    UserAccountPresenterImpl userAccountPresenterImpl() {
      return new UserAccountPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.appSettingsRepositoryImpl(), activityRetainedCImpl.balanceRepositoryImplProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());
    }

    @Override
    public void injectUserAccountFragment(UserAccountFragment userAccountFragment) {
      injectUserAccountFragment2(userAccountFragment);
    }

    @Override
    public void injectUserFragment(UserFragment userFragment) {
      injectUserFragment2(userFragment);
    }

    @Override
    public void injectUserSecurityFragment(UserSecurityFragment userSecurityFragment) {
      injectUserSecurityFragment2(userSecurityFragment);
    }

    @Override
    public void injectWebGameFragment(WebGameFragment webGameFragment) {
      injectWebGameFragment2(webGameFragment);
    }

    private DepositVoucherFragment injectDepositVoucherFragment2(
        DepositVoucherFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositVoucherPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private UserSecurityFragment injectUserSecurityFragment2(
        UserSecurityFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.userSecurityPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Only the analytics manager is injected here, through the fragment's own injector rather than
     * the base one.
     */
    private OffersFragment injectOffersFragment2(OffersFragment instance) {
      OffersFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Receives the cached distribution socket, custom bet socket and worker. This fragment and the
     * live view models therefore act on one socket, one custom bet socket and one worker.
     */
    private LiveMainFragment injectLiveMainFragment2(LiveMainFragment instance) {
      LiveMainFragment_MembersInjector.injectLiveSocket(instance, singletonCImpl.bindLiveDistributionSocketProvider.get());
      LiveMainFragment_MembersInjector.injectCustomBetSocket(instance, singletonCImpl.bindCustomBetSocketProvider.get());
      LiveMainFragment_MembersInjector.injectLiveWorker(instance, singletonCImpl.bindLiveWorkerProvider.get());
      LiveMainFragment_MembersInjector.injectSharedPreference(instance, singletonCImpl.provideAppPreferencesProvider.get());
      return instance;
    }

    private LiveEventViewFragment injectLiveEventViewFragment2(LiveEventViewFragment instance) {
      LiveEventViewFragment_MembersInjector.injectSharedPreference(instance, singletonCImpl.provideAppPreferencesProvider.get());
      return instance;
    }

    private HistoryFragment injectHistoryFragment2(HistoryFragment instance) {
      // The language String is read from preferences at injection time, so a recreated fragment
      // picks up any stored change.
      HistoryFragment_MembersInjector.injectLanguage(instance, singletonCImpl.string());
      return instance;
    }

    private UserAccountFragment injectUserAccountFragment2(UserAccountFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, userAccountPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositRefNumberHolderFragment injectDepositRefNumberHolderFragment2(
        DepositRefNumberHolderFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositRefNumberPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // Besides presenter and analytics, this fragment gets a new PermissionManagerImpl.
      DepositRefNumberHolderFragment_MembersInjector.injectPermissionManager(instance, new PermissionManagerImpl());
      return instance;
    }

    private LiveStatisticFragment injectLiveStatisticFragment2(LiveStatisticFragment instance) {
      // Injected with the cached CompanyInfo only.
      LiveStatisticFragment_MembersInjector.injectCompanyInfo(instance, singletonCImpl.provideInfoProvider.get());
      return instance;
    }

    private LiveTournamentViewFragment injectLiveTournamentViewFragment2(
        LiveTournamentViewFragment instance) {
      LiveTournamentViewFragment_MembersInjector.injectSharedPreference(instance, singletonCImpl.provideAppPreferencesProvider.get());
      return instance;
    }

    private WithdrawalPlayerTransferFragment injectWithdrawalPlayerTransferFragment2(
        WithdrawalPlayerTransferFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.withdrawalPlayerTransferPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private WithdrawalBankWireSelectionFragment injectWithdrawalBankWireSelectionFragment2(
        WithdrawalBankWireSelectionFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.withdrawalBankWireSelectionPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private WithdrawalRetailFragmentNewDesign injectWithdrawalRetailFragmentNewDesign2(
        WithdrawalRetailFragmentNewDesign instance) {
      // A retained-scope presenter: after the fragment is recreated within one retained scope, it
      // receives the same presenter instance, with its CompositeDisposable and state.
      BaseFragment_MembersInjector.injectPresenter(instance, activityRetainedCImpl.withdrawalRetailPresenterNewDesignImplProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      WithdrawalRetailFragmentNewDesign_MembersInjector.injectQrManager(instance, new QRManagerImpl());
      return instance;
    }

    private LiveOfferFragment injectLiveOfferFragment2(LiveOfferFragment instance) {
      LiveOfferFragment_MembersInjector.injectSharedPreference(instance, singletonCImpl.provideAppPreferencesProvider.get());
      return instance;
    }

    private DepositWebPayFragment injectDepositWebPayFragment2(DepositWebPayFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositWebPayPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private WithdrawalBankWireFragment injectWithdrawalBankWireFragment2(
        WithdrawalBankWireFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.withdrawalBankWirePresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private LiveBetslipFragment injectLiveBetslipFragment2(LiveBetslipFragment instance) {
      LiveBetslipFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private WithdrawalMoncashFragmet injectWithdrawalMoncashFragmet2(
        WithdrawalMoncashFragmet instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.withdrawalMoncashPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private WithdrawalMPesaFragmet injectWithdrawalMPesaFragmet2(
        WithdrawalMPesaFragmet instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.withdrawalMPesaPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositTelnozaCseSavedCardFragment injectDepositTelnozaCseSavedCardFragment2(
        DepositTelnozaCseSavedCardFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositTelnozaCseSavedCardPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositSkrillFragment injectDepositSkrillFragment2(DepositSkrillFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositSkrillPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private WithdrawalDepozitronFragment injectWithdrawalDepozitronFragment2(
        WithdrawalDepozitronFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.withdrawalDepozitronPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositTelnozaCseSavedCardListFragment injectDepositTelnozaCseSavedCardListFragment2(
        DepositTelnozaCseSavedCardListFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositTelnozaCseSavedCardListPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private TicketCheckHistoryFragment injectTicketCheckHistoryFragment2(
        TicketCheckHistoryFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, tCHistoryPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private WithdrawalRetailFragment injectWithdrawalRetailFragment2(
        WithdrawalRetailFragment instance) {
      // Same retained-scope behaviour as the new-design variant. It also gets a new QR manager on
      // each injection.
      BaseFragment_MembersInjector.injectPresenter(instance, activityRetainedCImpl.withdrawalRetailPresenterImplProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      WithdrawalRetailFragment_MembersInjector.injectQrManager(instance, new QRManagerImpl());
      return instance;
    }

    private UserFragment injectUserFragment2(UserFragment instance) {
      UserFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private WithdrawalPayspotFragment injectWithdrawalPayspotFragment2(
        WithdrawalPayspotFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.withdrawalPayspotPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private WithdrawalFragment injectWithdrawalFragment2(WithdrawalFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.withdrawalPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private TransactionsFragment injectTransactionsFragment2(TransactionsFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.transactionsPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, settingsPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // The fragment field and the presenter's constructor argument are the same cached Editor.
      SettingsFragment_MembersInjector.injectSharedPreferenceEditor(instance, singletonCImpl.provideAppPreferenceEditorProvider.get());
      return instance;
    }

    private WebGameFragment injectWebGameFragment2(WebGameFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.webGamePresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private WithdrawalSkrillFragmet injectWithdrawalSkrillFragmet2(
        WithdrawalSkrillFragmet instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.withdrawalSkrillPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private TicketScannerFragment injectTicketScannerFragment2(TicketScannerFragment instance) {
      // Receives only a new PermissionManagerImpl.
      TicketScannerFragment_MembersInjector.injectPermissionManager(instance, new PermissionManagerImpl());
      return instance;
    }

    /**
     * The empty inject methods from here on have no fields to set. They exist only because the
     * fragment component declares one inject method per fragment type.
     */
    @Override
    public void injectDepositFastTelnozaCseFragment(
        DepositFastTelnozaCseFragment depositFastTelnozaCseFragment) {
    }

    @Override
    public void injectPromotionsListFragment(PromotionsListFragment promotionsListFragment) {
    }

    @Override
    public void injectVirtualGamesLobbyFragment(VirtualGamesLobbyFragment virtualGamesLobbyFragment) {
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
    }

    @Override
    public void injectNumbersBettingTicketFragment(
        NumbersBettingTicketFragment numbersBettingTicketFragment) {
    }

    @Override
    public void injectVpsTicketFragment(VpsTicketFragment vpsTicketFragment) {
    }

    @Override
    public void injectKenoTicketFragment(KenoTicketFragment kenoTicketFragment) {
    }

    @Override
    public void injectCasinoIntegrationFragment(CasinoIntegrationFragment casinoIntegrationFragment) {
    }

    @Override
    public void injectUserVerificationFragment(UserVerificationFragment userVerificationFragment) {
    }

    @Override
    public void injectUisSelfExcludedFragment(UisSelfExcludedFragment uisSelfExcludedFragment) {
    }

    @Override
    public void injectLiveSplashFragment(LiveSplashFragment liveSplashFragment) {
    }

    @Override
    public void injectSmTicketFragment(SmTicketFragment smTicketFragment) {
    }

    @Override
    public void injectSmWebCodeFragment(SmWebCodeFragment smWebCodeFragment) {
    }

    @Override
    public void injectBottomNavigationDialogFragment(
        BottomNavigationDialogFragment bottomNavigationDialogFragment) {
    }

    @Override
    public void injectLuckyXFragment(LuckyXFragment luckyXFragment) {
    }

    @Override
    public void injectSecurityQuestionFragment(SecurityQuestionFragment securityQuestionFragment) {
    }

    @Override
    public void injectBalanceMenuFragment(BalanceMenuFragment balanceMenuFragment) {
    }

    @Override
    public void injectNextSixFragment(NextSixFragment nextSixFragment) {
    }

    @Override
    public void injectPmTicketFragment(PmTicketFragment pmTicketFragment) {
    }

    @Override
    public void injectLuckySixFragment(LuckySixFragment luckySixFragment) {
    }

    @Override
    public void injectVirtualDragRacesTicketFragment(
        VirtualDragRacesTicketFragment virtualDragRacesTicketFragment) {
    }

    @Override
    public void injectLiveTicketFragment(LiveTicketFragment liveTicketFragment) {
    }

    @Override
    public void injectRouletteTicketFragment(RouletteTicketFragment rouletteTicketFragment) {
    }

    @Override
    public void injectRaceTicketFragment(RaceTicketFragment raceTicketFragment) {
    }

    @Override
    public void injectVirtualSoccerTicketFragment(
        VirtualSoccerTicketFragment virtualSoccerTicketFragment) {
    }
  }


  /**
   * Collects the Fragment and builds a FragmentCImpl under the activity and retained scopes fixed
   * at construction.
   */
  private static final class FragmentCBuilder implements SportsbookApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SportsbookApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException naming Fragment.class when fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }


  /**
   * Only applicationContextModule is required. The three service module setters are optional, and
   * build() creates default instances for any left unset.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private BankServiceModule bankServiceModule;

    private LoginServiceModule loginServiceModule;

    private TicketCheckServiceModule ticketCheckServiceModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected immediately with NullPointerException. A later call replaces the stored
      // module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder bankServiceModule(BankServiceModule bankServiceModule) {
      this.bankServiceModule = Preconditions.checkNotNull(bankServiceModule);
      return this;
    }

    public Builder loginServiceModule(LoginServiceModule loginServiceModule) {
      this.loginServiceModule = Preconditions.checkNotNull(loginServiceModule);
      return this;
    }

    /**
     * 
     * @deprecated The RefreshServiceModule is not used anymore, so it is not required to be set
     *     anymore.
     */
    @Deprecated
    public Builder refreshServiceModule(RefreshServiceModule refreshServiceModule) {
      // The argument is still checked, so null throws NullPointerException, but nothing is stored.
      Preconditions.checkNotNull(refreshServiceModule);
      return this;
    }

    public Builder ticketCheckServiceModule(TicketCheckServiceModule ticketCheckServiceModule) {
      this.ticketCheckServiceModule = Preconditions.checkNotNull(ticketCheckServiceModule);
      return this;
    }

    /**
     * Example: builder().applicationContextModule(m).build() passes the requirement check, creates
     * default bank, login and ticket-check modules and returns a new SingletonCImpl. Leaving out
     * applicationContextModule throws IllegalStateException before any module is created.
     */
    public SportsbookApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (bankServiceModule == null) {
        this.bankServiceModule = new BankServiceModule();
      }
      if (loginServiceModule == null) {
        this.loginServiceModule = new LoginServiceModule();
      }
      if (ticketCheckServiceModule == null) {
        this.ticketCheckServiceModule = new TicketCheckServiceModule();
      }
      return new SingletonCImpl(applicationContextModule, bankServiceModule, loginServiceModule, ticketCheckServiceModule);
    }
  }


  /**
   * One per retained activity scope. It caches a BalanceRepositoryImpl, a BalanceEventServiceImpl
   * and the two retail withdrawal presenters, so every activity, fragment and view model component
   * built under it shares those objects.
   */
  private static final class ActivityRetainedCImpl extends SportsbookApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    Provider<BalanceEventServiceImpl> balanceEventServiceImplProvider;

    Provider<BalanceRepositoryImpl> balanceRepositoryImplProvider;

    Provider<WithdrawalRetailPresenterNewDesignImpl> withdrawalRetailPresenterNewDesignImplProvider;

    Provider<WithdrawalRetailPresenterImpl> withdrawalRetailPresenterImplProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Only creates providers. The SavedStateHandleHolder is passed along, and the lifecycle
      // object is built on first request.
      initialize(savedStateHandleHolderParam);

    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Cached, so getActivityRetainedLifecycle always returns the same lifecycle object for this
      // scope.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      // The lines assign ids out of numeric order (3, 2, 1, 4); only the pairing of id and switch
      // case matters.
      this.balanceEventServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<BalanceEventServiceImpl>(singletonCImpl, activityRetainedCImpl, 3));
      this.balanceRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<BalanceRepositoryImpl>(singletonCImpl, activityRetainedCImpl, 2));
      this.withdrawalRetailPresenterNewDesignImplProvider = DoubleCheck.provider(new SwitchingProvider<WithdrawalRetailPresenterNewDesignImpl>(singletonCImpl, activityRetainedCImpl, 1));
      this.withdrawalRetailPresenterImplProvider = DoubleCheck.provider(new SwitchingProvider<WithdrawalRetailPresenterImpl>(singletonCImpl, activityRetainedCImpl, 4));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity built from this builder shares this retained component's caches.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Retained-scope provider with ids 0 to 4. Case 2 depends on case 3, and cases 1 and 4 depend
     * on case 2.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.LifecycleModule.provideActivityRetainedLifecycle()
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // app.android.seven.bank.presenter.WithdrawalRetailPresenterNewDesignImpl 
          // The new-design retail presenter takes the geocoding repository (singleton id 45), a
          // ResourceManager and the retained BalanceRepositoryImpl. Case 4 takes the same inputs
          // except those two.
          return (T) new WithdrawalRetailPresenterNewDesignImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideUserVerificationCheckSubjectProvider.get(), singletonCImpl.provideBalanceBehaviorSubjectProvider.get(), activityRetainedCImpl.balanceRepositoryImplProvider.get(), singletonCImpl.companyCMRepositoryImpl(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.provideRepositoryProvider2.get(), singletonCImpl.resourceManager(), singletonCImpl.provideDestinationChangeNotifierProvider.get());

          case 2: // app.android.seven.base_user.repository.BalanceRepositoryImpl 
          // BalanceRepositoryImpl uses the retained event service and the singleton balance and
          // network subjects. Its base_user UserApi is built new, but since this case is cached it
          // runs once per retained scope.
          return (T) new BalanceRepositoryImpl(singletonCImpl.provideRxSchedulersProvider.get(), activityRetainedCImpl.balanceEventServiceImplProvider.get(), singletonCImpl.provideBalanceBehaviorSubjectProvider.get(), singletonCImpl.provideNetworkMonitorProvider2.get(), singletonCImpl.userApi2());

          case 3: // app.android.seven.base_user.eventservices.BalanceEventServiceImpl 
          // Has no dependencies; cached once per retained scope.
          return (T) new BalanceEventServiceImpl();

          case 4: // app.android.seven.bank.presenter.WithdrawalRetailPresenterImpl 
          return (T) new WithdrawalRetailPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideUserVerificationCheckSubjectProvider.get(), singletonCImpl.provideBalanceBehaviorSubjectProvider.get(), activityRetainedCImpl.balanceRepositoryImplProvider.get(), singletonCImpl.companyCMRepositoryImpl(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.provideDestinationChangeNotifierProvider.get());

          // Reached only for an id outside 0 to 4.
          default: throw new AssertionError(id);
        }
      }
    }
  }


  /**
   * Created by SingletonCImpl.retainedComponentBuilder. It requires a SavedStateHandleHolder
   * before build().
   */
  private static final class ActivityRetainedCBuilder implements SportsbookApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public SportsbookApp_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException naming SavedStateHandleHolder when the setter was never
      // called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }


  /**
   * Built per activity. Besides the activity inject methods, it keeps its own BankRepository
   * provider (SingleCheck over id 0), its own mapper providers and its own SMTCtoSMTicket
   * provider, separate from the singleton's and the view model component's.
   */
  private static final class ActivityCImpl extends SportsbookApp_HiltComponents.ActivityC {
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Uncached mapper providers (ids 1 and 2), passed into this activity's BankRepositoryImpl as
     * providers.
     */
    Provider<ProvidersListToDepositList> providersListToDepositListProvider;

    Provider<ProvidersListToWithdrawalList> providersListToWithdrawalListProvider;

    Provider<BankRepositoryImpl> bankRepositoryImplProvider;

    /**
     * SingleCheck over id 0 yields one BankRepositoryImpl per activity component. Bank account
     * registration, accounts, bank, the general deposit presenter and one payment-method deposit
     * presenter use it.
     */
    Provider<BankRepository> provideRepositoryProvider;

    /**
     * Id 3, uncached. The ticket check presenter and its helper both draw mappers from this
     * provider.
     */
    Provider<SMTCtoSMTicket> sMTCtoSMTicketProvider;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      initialize(activityParam);

    }

    /**
     * Uses the per-activity BankRepository.
     */
    BankAccountRegistrationPresenterImpl bankAccountRegistrationPresenterImpl() {
      return new BankAccountRegistrationPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get());
    }

    ForgotPasswordPresenterImpl forgotPasswordPresenterImpl() {
      return new ForgotPasswordPresenterImpl(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.forgotPasswordApi(), singletonCImpl.string(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideInfoProvider.get());
    }

    /**
     * New login repository per presenter. The editor and destination notifier are the cached
     * shared instances.
     */
    LoginPresenterImpl loginPresenterImpl() {
      return new LoginPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.loginRepository(), singletonCImpl.string(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.provideAppPreferenceEditorProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideDestinationChangeNotifierProvider.get());
    }

    LoyaltyPresenterImpl loyaltyPresenterImpl() {
      return new LoyaltyPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.offersRepositoryImpl());
    }

    LoyaltyDetailsPresenterImpl loyaltyDetailsPresenterImpl() {
      return new LoyaltyDetailsPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.offersRepositoryImpl());
    }

    /**
     * Same result as SingletonCImpl.resourceManager(): a new ResourceManager over the application
     * context, not the activity.
     */
    ResourceManager resourceManager() {
      return new ResourceManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * New per call, with four registration APIs and this component's ResourceManager. The article
     * details and registration presenters each build one.
     */
    RegistrationRepositoryImpl registrationRepositoryImpl() {
      return new RegistrationRepositoryImpl(singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.clientRepo(), singletonCImpl.registrationFieldsApi(), singletonCImpl.registrationApi(), singletonCImpl.termsConditionsApi(), singletonCImpl.politicallyExposedApi(), singletonCImpl.appSettingsRepositoryImpl(), resourceManager(), singletonCImpl.string(), singletonCImpl.provideInfoProvider.get());
    }

    ArticleDetailsPresenterImpl articleDetailsPresenterImpl() {
      return new ArticleDetailsPresenterImpl(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), registrationRepositoryImpl());
    }

    RegistrationPresenterImpl registrationPresenterImpl() {
      return new RegistrationPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), registrationRepositoryImpl(), singletonCImpl.appSettingsRepositoryImpl(), singletonCImpl.string(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideDestinationChangeNotifierProvider.get());
    }

    TicketCheckHelper ticketCheckHelper() {
      return new TicketCheckHelper(sMTCtoSMTicketProvider);
    }

    /**
     * The presenter gets sMTCtoSMTicketProvider directly and a helper built on that same provider,
     * so both draw mappers from this activity's id 3.
     */
    TicketCheckPresenterImpl ticketCheckPresenterImpl() {
      return new TicketCheckPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.ticketCheckRepositoryImpl(), singletonCImpl.menuRepositoryImpl(), sMTCtoSMTicketProvider, singletonCImpl.provideDestinationChangeNotifierProvider.get(), singletonCImpl.appSettingsRepositoryImpl(), ticketCheckHelper());
    }

    /**
     * New per call over a new ClientRepo and company repository.
     */
    AjsRepositoryImpl ajsRepositoryImpl() {
      return new AjsRepositoryImpl(singletonCImpl.clientRepo(), singletonCImpl.companyCMRepositoryImpl());
    }

    AjsJackpotPresenterImpl ajsJackpotPresenterImpl() {
      return new AjsJackpotPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), ajsRepositoryImpl(), singletonCImpl.provideAnalyticsManagerProvider.get());
    }

    AccountClosurePresenterImpl accountClosurePresenterImpl() {
      // The account closure, password, security question, email verification, self-exclusion and
      // identity presenters below each get their own UserRepositoryImpl.
      return new AccountClosurePresenterImpl(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.userRepositoryImpl());
    }

    ChangePasswordPresenterImpl changePasswordPresenterImpl() {
      return new ChangePasswordPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.userRepositoryImpl());
    }

    ChangeSecurityQuestionPresenterImpl changeSecurityQuestionPresenterImpl() {
      return new ChangeSecurityQuestionPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.userRepositoryImpl(), singletonCImpl.appSettingsRepositoryImpl());
    }

    ResendEmailVerificationPresenterImpl resendEmailVerificationPresenterImpl() {
      return new ResendEmailVerificationPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.userRepositoryImpl());
    }

    SelfExclusionPresenterImpl selfExclusionPresenterImpl() {
      return new SelfExclusionPresenterImpl(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.userRepositoryImpl());
    }

    UserPresenterImpl userPresenterImpl() {
      return new UserPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.provideUserActivityFinishSubjectProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());
    }

    UserIdentityVerificationPresenterImpl userIdentityVerificationPresenterImpl() {
      return new UserIdentityVerificationPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.userRepositoryImpl(), singletonCImpl.provideSettingsRepositoryProvider.get());
    }

    AccountsPresenterImpl accountsPresenterImpl() {
      return new AccountsPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get());
    }

    BankPresenterImpl bankPresenterImpl() {
      // Uses the per-activity BankRepository together with a new bank info API on namedRetrofit().
      return new BankPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), singletonCImpl.bankInfoApi(), singletonCImpl.provideInfoProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());
    }

    DepositMtsPresenterImpl depositMtsPresenterImpl() {
      return new DepositMtsPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), singletonCImpl.provideInfoMessageNotifierProvider.get());
    }

    /**
     * SingleCheck makes the BankRepository single within this activity. The ids 0 to 3 here are
     * independent of the singleton's ids, because this component has its own SwitchingProvider.
     */
    private void initialize(final Activity activityParam) {
      this.providersListToDepositListProvider = new SwitchingProvider<ProvidersListToDepositList>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1);
      this.providersListToWithdrawalListProvider = new SwitchingProvider<ProvidersListToWithdrawalList>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2);
      this.bankRepositoryImplProvider = new SwitchingProvider<BankRepositoryImpl>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
      this.provideRepositoryProvider = SingleCheck.provider((Provider) bankRepositoryImplProvider);
      this.sMTCtoSMTicketProvider = new SwitchingProvider<SMTCtoSMTicket>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectBonusActivity(BonusActivity bonusActivity) {
      injectBonusActivity2(bonusActivity);
    }

    @Override
    public void injectLoyaltyActivity(LoyaltyActivity loyaltyActivity) {
      injectLoyaltyActivity2(loyaltyActivity);
    }

    @Override
    public void injectLoyaltyDetailsActivity(LoyaltyDetailsActivity loyaltyDetailsActivity) {
      injectLoyaltyDetailsActivity2(loyaltyDetailsActivity);
    }

    @Override
    public void injectSelectedBonusDetailsActivity(SelectedBonusDetailsActivity selectedBonusDetailsActivity) {
      injectSelectedBonusDetailsActivity2(selectedBonusDetailsActivity);
    }

    @Override
    public void injectArticleDetailsActivity(ArticleDetailsActivity articleDetailsActivity) {
      injectArticleDetailsActivity2(articleDetailsActivity);
    }

    /**
     * This overload takes the registration module's ArticleDetailsActivity, whose simple name
     * matches the promotions one. It forwards to injectArticleDetailsActivity3 so the two do not
     * clash.
     */
    @Override
    public void injectArticleDetailsActivity(app.android.seven.registration.view.activity.ArticleDetailsActivity articleDetailsActivity) {
      injectArticleDetailsActivity3(articleDetailsActivity);
    }

    @Override
    public void injectRegistrationActivity(RegistrationActivity registrationActivity) {
      injectRegistrationActivity2(registrationActivity);
    }

    @Override
    public void injectTicketCheckActivity(TicketCheckActivity ticketCheckActivity) {
      injectTicketCheckActivity2(ticketCheckActivity);
    }

    @Override
    public void injectBankAccountDetailsActivity(BankAccountDetailsActivity bankAccountDetailsActivity) {
      injectBankAccountDetailsActivity2(bankAccountDetailsActivity);
    }

    @Override
    public void injectBankAccountRegistrationActivity(BankAccountRegistrationActivity bankAccountRegistrationActivity) {
      injectBankAccountRegistrationActivity2(bankAccountRegistrationActivity);
    }

    @Override
    public void injectDepositActivity(DepositActivity depositActivity) {
      injectDepositActivity2(depositActivity);
    }

    @Override
    public void injectDepositGatewayActivity(DepositGatewayActivity depositGatewayActivity) {
      injectDepositGatewayActivity2(depositGatewayActivity);
    }

    @Override
    public void injectDepositNestPayActivity(DepositNestPayActivity depositNestPayActivity) {
      injectDepositNestPayActivity2(depositNestPayActivity);
    }

    @Override
    public void injectDepositTelnozaCseGatewayActivity(DepositTelnozaCseGatewayActivity depositTelnozaCseGatewayActivity) {
      injectDepositTelnozaCseGatewayActivity2(depositTelnozaCseGatewayActivity);
    }

    @Override
    public void injectWithdrawalActivity(WithdrawalActivity withdrawalActivity) {
      injectWithdrawalActivity2(withdrawalActivity);
    }

    @Override
    public void injectBaseCompatActivity(BaseCompatActivity baseCompatActivity) {
      injectBaseCompatActivity2(baseCompatActivity);
    }

    @Override
    public void injectCompanySelectionActivity(CompanySelectionActivity companySelectionActivity) {
      injectCompanySelectionActivity2(companySelectionActivity);
    }

    @Override
    public void injectCasinoGameActivity(CasinoGameActivity casinoGameActivity) {
      injectCasinoGameActivity2(casinoGameActivity);
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
      injectForgotPasswordActivity2(forgotPasswordActivity);
    }

    @Override
    public void injectGamificationActivity(GamificationActivity gamificationActivity) {
      injectGamificationActivity2(gamificationActivity);
    }

    @Override
    public void injectLiveStreamActivity(LiveStreamActivity liveStreamActivity) {
      injectLiveStreamActivity2(liveStreamActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectAjsJackpotActivity(AjsJackpotActivity ajsJackpotActivity) {
      injectAjsJackpotActivity2(ajsJackpotActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectAccountClosureActivity(AccountClosureActivity accountClosureActivity) {
      injectAccountClosureActivity2(accountClosureActivity);
    }

    @Override
    public void injectAccountLimitsActivity(AccountLimitsActivity accountLimitsActivity) {
      injectAccountLimitsActivity2(accountLimitsActivity);
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity2(changePasswordActivity);
    }

    @Override
    public void injectChangeSecurityQuestionActivity(ChangeSecurityQuestionActivity changeSecurityQuestionActivity) {
      injectChangeSecurityQuestionActivity2(changeSecurityQuestionActivity);
    }

    @Override
    public void injectResendEmailVerificationActivity(ResendEmailVerificationActivity resendEmailVerificationActivity) {
      injectResendEmailVerificationActivity2(resendEmailVerificationActivity);
    }

    @Override
    public void injectSelfExclusionActivity(SelfExclusionActivity selfExclusionActivity) {
      injectSelfExclusionActivity2(selfExclusionActivity);
    }

    @Override
    public void injectSportNotificationsActivity(SportNotificationsActivity sportNotificationsActivity) {
      injectSportNotificationsActivity2(sportNotificationsActivity);
    }

    @Override
    public void injectSsbtLoginActivity(SsbtLoginActivity ssbtLoginActivity) {
      injectSsbtLoginActivity2(ssbtLoginActivity);
    }

    @Override
    public void injectUisSelfExclusionActivity(UisSelfExclusionActivity uisSelfExclusionActivity) {
      injectUisSelfExclusionActivity2(uisSelfExclusionActivity);
    }

    @Override
    public void injectUserActivity(UserActivity userActivity) {
      injectUserActivity2(userActivity);
    }

    @Override
    public void injectUserIdentityVerificationActivity(UserIdentityVerificationActivity userIdentityVerificationActivity) {
      injectUserIdentityVerificationActivity2(userIdentityVerificationActivity);
    }

    // Hands the view model keys and a fresh ViewModelC builder to Hilt's factory.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelCBuilder per call. The key map is also rebuilt on each call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The same 40 class keys as ViewModelCImpl.getHiltViewModelMap, each mapped to the Boolean
     * from its KeyModule.provide(). Hilt's factory consults this map to decide whether a requested
     * class is a Hilt view model. Adding a view model requires entries in both maps.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(40).put(AccountLimitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountLimitsViewModel_HiltModules.KeyModule.provide()).put(ArticleDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ArticleDetailsViewModel_HiltModules.KeyModule.provide()).put(BalanceMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BalanceMenuViewModel_HiltModules.KeyModule.provide()).put(BonusDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BonusDetailsViewModel_HiltModules.KeyModule.provide()).put(BonusViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BonusViewModel_HiltModules.KeyModule.provide()).put(CasinoGameViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CasinoGameViewModel_HiltModules.KeyModule.provide()).put(CasinoIntegrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CasinoIntegrationViewModel_HiltModules.KeyModule.provide()).put(DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DashboardViewModel_HiltModules.KeyModule.provide()).put(DepositFastTelnozaCseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DepositFastTelnozaCseViewModel_HiltModules.KeyModule.provide()).put(GamificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GamificationViewModel_HiltModules.KeyModule.provide()).put(HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HistoryViewModel_HiltModules.KeyModule.provide()).put(KenoTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KenoTicketViewModel_HiltModules.KeyModule.provide()).put(LiveBetslipViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveBetslipViewModel_HiltModules.KeyModule.provide()).put(LiveEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveEventViewModel_HiltModules.KeyModule.provide()).put(LiveMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveMainViewModel_HiltModules.KeyModule.provide()).put(LiveOfferViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveOfferViewModel_HiltModules.KeyModule.provide()).put(LiveSplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveSplashViewModel_HiltModules.KeyModule.provide()).put(LiveStreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveStreamViewModel_HiltModules.KeyModule.provide()).put(LiveTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveTicketViewModel_HiltModules.KeyModule.provide()).put(LuckySixViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LuckySixViewModel_HiltModules.KeyModule.provide()).put(LuckyXViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LuckyXViewModel_HiltModules.KeyModule.provide()).put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide()).put(NextSixViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NextSixViewModel_HiltModules.KeyModule.provide()).put(NumbersBettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NumbersBettingViewModel_HiltModules.KeyModule.provide()).put(PmTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PmTicketViewModel_HiltModules.KeyModule.provide()).put(PromotionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PromotionsViewModel_HiltModules.KeyModule.provide()).put(RaceTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RaceTicketViewModel_HiltModules.KeyModule.provide()).put(RouletteTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RouletteTicketViewModel_HiltModules.KeyModule.provide()).put(SecurityQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SecurityQuestionViewModel_HiltModules.KeyModule.provide()).put(SmTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SmTicketViewModel_HiltModules.KeyModule.provide()).put(SmWebCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SmWebCodeViewModel_HiltModules.KeyModule.provide()).put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide()).put(SportNotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SportNotificationsViewModel_HiltModules.KeyModule.provide()).put(SsbtLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SsbtLoginViewModel_HiltModules.KeyModule.provide()).put(UisSelfExclusionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UisSelfExclusionViewModel_HiltModules.KeyModule.provide()).put(UserVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserVerificationViewModel_HiltModules.KeyModule.provide()).put(VirtualDragRacesTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VirtualDragRacesTicketViewModel_HiltModules.KeyModule.provide()).put(VirtualGamesLobbyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VirtualGamesLobbyViewModel_HiltModules.KeyModule.provide()).put(VirtualSoccerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VirtualSoccerViewModel_HiltModules.KeyModule.provide()).put(VpsTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VpsTicketViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The new fragment builder captures this activity, so fragments reach its per-activity
      // BankRepository.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Every base-compat activity gets the cached preferences first and the analytics manager
     * second. Activity-specific fields follow.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(instance, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // A new MainSplashNavigation is created per injection.
      SplashActivity_MembersInjector.injectNavigation(instance, new MainSplashNavigation());
      return instance;
    }

    private BankAccountDetailsActivity injectBankAccountDetailsActivity2(
        BankAccountDetailsActivity instance) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(instance, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private BankAccountRegistrationActivity injectBankAccountRegistrationActivity2(
        BankAccountRegistrationActivity instance) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(instance, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // The presenter is set through the activity's own injector rather than
      // BaseActivity_MembersInjector, and it uses the per-activity BankRepository.
      BankAccountRegistrationActivity_MembersInjector.injectRPresenter(instance, bankAccountRegistrationPresenterImpl());
      return instance;
    }

    private DepositActivity injectDepositActivity2(DepositActivity instance) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(instance, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositGatewayActivity injectDepositGatewayActivity2(DepositGatewayActivity instance) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(instance, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositNestPayActivity injectDepositNestPayActivity2(
        DepositNestPayActivity depositNestPayActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(depositNestPayActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(depositNestPayActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      return depositNestPayActivity;
    }

    private DepositTelnozaCseGatewayActivity injectDepositTelnozaCseGatewayActivity2(
        DepositTelnozaCseGatewayActivity depositTelnozaCseGatewayActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(depositTelnozaCseGatewayActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(depositTelnozaCseGatewayActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      return depositTelnozaCseGatewayActivity;
    }

    private WithdrawalActivity injectWithdrawalActivity2(WithdrawalActivity withdrawalActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(withdrawalActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(withdrawalActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      return withdrawalActivity;
    }

    private BaseCompatActivity injectBaseCompatActivity2(BaseCompatActivity baseCompatActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(baseCompatActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(baseCompatActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      return baseCompatActivity;
    }

    private CompanySelectionActivity injectCompanySelectionActivity2(
        CompanySelectionActivity companySelectionActivity) {
      // Receives only the cached preferences, with no analytics manager.
      CompanySelectionActivity_MembersInjector.injectSharedPreference(companySelectionActivity, singletonCImpl.provideAppPreferencesProvider.get());
      return companySelectionActivity;
    }

    private CasinoGameActivity injectCasinoGameActivity2(CasinoGameActivity casinoGameActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(casinoGameActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(casinoGameActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      // Also receives the cached info message notifier.
      CasinoGameActivity_MembersInjector.injectInfoMessageNotifier(casinoGameActivity, singletonCImpl.provideInfoMessageNotifierProvider.get());
      return casinoGameActivity;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity2(
        ForgotPasswordActivity forgotPasswordActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(forgotPasswordActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(forgotPasswordActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      // Presenters for activities that extend the base activity go through
      // BaseActivity_MembersInjector after the two base-compat fields.
      BaseActivity_MembersInjector.injectPresenter(forgotPasswordActivity, forgotPasswordPresenterImpl());
      return forgotPasswordActivity;
    }

    private GamificationActivity injectGamificationActivity2(
        GamificationActivity gamificationActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(gamificationActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(gamificationActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      return gamificationActivity;
    }

    private LiveStreamActivity injectLiveStreamActivity2(LiveStreamActivity liveStreamActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(liveStreamActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(liveStreamActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      // Receives the cached LiveWorker, the same worker the live view models and LiveMainFragment
      // hold.
      LiveStreamActivity_MembersInjector.injectLWorker(liveStreamActivity, singletonCImpl.bindLiveWorkerProvider.get());
      return liveStreamActivity;
    }

    private LoginActivity injectLoginActivity2(LoginActivity loginActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(loginActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(loginActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPresenter(loginActivity, loginPresenterImpl());
      return loginActivity;
    }

    private BonusActivity injectBonusActivity2(BonusActivity bonusActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(bonusActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(bonusActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      return bonusActivity;
    }

    private LoyaltyActivity injectLoyaltyActivity2(LoyaltyActivity loyaltyActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(loyaltyActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(loyaltyActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPresenter(loyaltyActivity, loyaltyPresenterImpl());
      return loyaltyActivity;
    }

    private LoyaltyDetailsActivity injectLoyaltyDetailsActivity2(
        LoyaltyDetailsActivity loyaltyDetailsActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(loyaltyDetailsActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(loyaltyDetailsActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPresenter(loyaltyDetailsActivity, loyaltyDetailsPresenterImpl());
      return loyaltyDetailsActivity;
    }

    private SelectedBonusDetailsActivity injectSelectedBonusDetailsActivity2(
        SelectedBonusDetailsActivity selectedBonusDetailsActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(selectedBonusDetailsActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(selectedBonusDetailsActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      return selectedBonusDetailsActivity;
    }

    private ArticleDetailsActivity injectArticleDetailsActivity2(
        ArticleDetailsActivity articleDetailsActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(articleDetailsActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(articleDetailsActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      return articleDetailsActivity;
    }

    private app.android.seven.registration.view.activity.ArticleDetailsActivity injectArticleDetailsActivity3(
        app.android.seven.registration.view.activity.ArticleDetailsActivity articleDetailsActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(articleDetailsActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(articleDetailsActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPresenter(articleDetailsActivity, articleDetailsPresenterImpl());
      return articleDetailsActivity;
    }

    private RegistrationActivity injectRegistrationActivity2(
        RegistrationActivity registrationActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(registrationActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(registrationActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPresenter(registrationActivity, registrationPresenterImpl());
      return registrationActivity;
    }

    private TicketCheckActivity injectTicketCheckActivity2(
        TicketCheckActivity ticketCheckActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(ticketCheckActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(ticketCheckActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPresenter(ticketCheckActivity, ticketCheckPresenterImpl());
      return ticketCheckActivity;
    }

    private AjsJackpotActivity injectAjsJackpotActivity2(AjsJackpotActivity ajsJackpotActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(ajsJackpotActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(ajsJackpotActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPresenter(ajsJackpotActivity, ajsJackpotPresenterImpl());
      return ajsJackpotActivity;
    }

    private MainActivity injectMainActivity2(MainActivity mainActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(mainActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(mainActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      // MainActivity receives the cached preferences twice, through the base injector and through
      // its own, and both fields point to one object.
      MainActivity_MembersInjector.injectSharedPreferences(mainActivity, singletonCImpl.provideAppPreferencesProvider.get());
      // The cached NetworkChangeReceiver (id 33) and a new VersionRepositoryImpl, separate from
      // MainViewModel's.
      MainActivity_MembersInjector.injectNetworkChangeReceiver(mainActivity, singletonCImpl.provideNetMonitorProvider.get());
      MainActivity_MembersInjector.injectVersionRepository(mainActivity, singletonCImpl.versionRepositoryImpl());
      MainActivity_MembersInjector.injectInfoMessageNotifier(mainActivity, singletonCImpl.provideInfoMessageNotifierProvider.get());
      return mainActivity;
    }

    private AccountClosureActivity injectAccountClosureActivity2(
        AccountClosureActivity accountClosureActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(accountClosureActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(accountClosureActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPresenter(accountClosureActivity, accountClosurePresenterImpl());
      return accountClosureActivity;
    }

    private AccountLimitsActivity injectAccountLimitsActivity2(
        AccountLimitsActivity accountLimitsActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(accountLimitsActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(accountLimitsActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      // As with MainActivity, the same cached preferences are set through both the base and the
      // activity's own injector.
      AccountLimitsActivity_MembersInjector.injectSharedPreferences(accountLimitsActivity, singletonCImpl.provideAppPreferencesProvider.get());
      return accountLimitsActivity;
    }

    private ChangePasswordActivity injectChangePasswordActivity2(
        ChangePasswordActivity changePasswordActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(changePasswordActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(changePasswordActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPresenter(changePasswordActivity, changePasswordPresenterImpl());
      return changePasswordActivity;
    }

    private ChangeSecurityQuestionActivity injectChangeSecurityQuestionActivity2(
        ChangeSecurityQuestionActivity changeSecurityQuestionActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(changeSecurityQuestionActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(changeSecurityQuestionActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPresenter(changeSecurityQuestionActivity, changeSecurityQuestionPresenterImpl());
      return changeSecurityQuestionActivity;
    }

    private ResendEmailVerificationActivity injectResendEmailVerificationActivity2(
        ResendEmailVerificationActivity resendEmailVerificationActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(resendEmailVerificationActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(resendEmailVerificationActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPresenter(resendEmailVerificationActivity, resendEmailVerificationPresenterImpl());
      return resendEmailVerificationActivity;
    }

    private SelfExclusionActivity injectSelfExclusionActivity2(
        SelfExclusionActivity selfExclusionActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(selfExclusionActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(selfExclusionActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPresenter(selfExclusionActivity, selfExclusionPresenterImpl());
      return selfExclusionActivity;
    }

    private SportNotificationsActivity injectSportNotificationsActivity2(
        SportNotificationsActivity sportNotificationsActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(sportNotificationsActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(sportNotificationsActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      SportNotificationsActivity_MembersInjector.injectSharedPreferences(sportNotificationsActivity, singletonCImpl.provideAppPreferencesProvider.get());
      return sportNotificationsActivity;
    }

    private SsbtLoginActivity injectSsbtLoginActivity2(SsbtLoginActivity ssbtLoginActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(ssbtLoginActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(ssbtLoginActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      return ssbtLoginActivity;
    }

    private UisSelfExclusionActivity injectUisSelfExclusionActivity2(
        UisSelfExclusionActivity uisSelfExclusionActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(uisSelfExclusionActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(uisSelfExclusionActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      UisSelfExclusionActivity_MembersInjector.injectSharedPreferences(uisSelfExclusionActivity, singletonCImpl.provideAppPreferencesProvider.get());
      // The language is read from preferences at injection, so it reflects the value stored when
      // the activity is created.
      UisSelfExclusionActivity_MembersInjector.injectLanguage(uisSelfExclusionActivity, singletonCImpl.string());
      return uisSelfExclusionActivity;
    }

    private UserActivity injectUserActivity2(UserActivity userActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(userActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(userActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPresenter(userActivity, userPresenterImpl());
      return userActivity;
    }

    private UserIdentityVerificationActivity injectUserIdentityVerificationActivity2(
        UserIdentityVerificationActivity userIdentityVerificationActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(userIdentityVerificationActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(userIdentityVerificationActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectPresenter(userIdentityVerificationActivity, userIdentityVerificationPresenterImpl());
      return userIdentityVerificationActivity;
    }

    /**
     * Activity-level provider covering ids 0 to 3. It closes over this activity component, so the
     * mappers given to its BankRepositoryImpl are the activity's own.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // app.android.seven.bank.repositories.BankRepositoryImpl 

          return (T) new BankRepositoryImpl(singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.menuRepositoryImpl(), singletonCImpl.clientRepo(), singletonCImpl.paymentProvidersRepoImpl(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.tokenRepositoryImpl(), singletonCImpl.bankApi(), singletonCImpl.monriApi(), singletonCImpl.bankInfoApi(), singletonCImpl.userSettingsApi(), singletonCImpl.provideBlinkingApiProvider.get(), activityCImpl.providersListToDepositListProvider, activityCImpl.providersListToWithdrawalListProvider, singletonCImpl.string(), singletonCImpl.provideInfoProvider.get());

          case 1:
          // app.android.seven.bank.mapper.ProvidersListToDepositList 

          return (T) new ProvidersListToDepositList();

          case 2:
          // app.android.seven.bank.mapper.ProvidersListToWithdrawalList 

          return (T) new ProvidersListToWithdrawalList();

          case 3:
          // app.android.seven.ticket.mapper.SMTCtoSMTicket 

          return (T) new SMTCtoSMTicket();

          // Reached only for an id outside 0 to 3.
          default: throw new AssertionError(id);
        }
      }
    }
  }


  /**
   * Created by ActivityRetainedCImpl.activityComponentBuilder. It requires the Activity before
   * build().
   */
  private static final class ActivityCBuilder implements SportsbookApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SportsbookApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity.class when activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

}
