/*
 * Declares the app's dependency-injection component tree: a singleton root with a service child
 * and an activity-retained child, and under the retained one an activity branch (fragments, views,
 * views inside fragments) beside a view-model branch. Each nested builder module names one child
 * component and aliases its builder to the matching Hilt builder type, and a parent exposes that
 * builder through an entry point the component managers call. A binding installed in a component
 * reaches that component and all its descendants, never its parent or a sibling. Components are
 * built top-down, so a child needs its parent to exist first.
 */
package app.android.seven;

import app.android.seven.appsplash.di.BootstrapServiceModule;
import app.android.seven.appsplash.di.SplashRepoModule;
import app.android.seven.appsplash.ui.splash.SplashActivity_GeneratedInjector;
import app.android.seven.appsplash.viewModel.SplashViewModel_HiltModules;
import app.android.seven.bank.di.AccountsModule;
import app.android.seven.bank.di.BankAccountRegistrationModule;
import app.android.seven.bank.di.BankRepoModule;
import app.android.seven.bank.di.BankServiceModule;
import app.android.seven.bank.di.DepoAVoucherModule;
import app.android.seven.bank.di.DepoBankWireModule;
import app.android.seven.bank.di.DepoCseModule;
import app.android.seven.bank.di.DepoIpayModule;
import app.android.seven.bank.di.DepoIpsModule;
import app.android.seven.bank.di.DepoMPesaModule;
import app.android.seven.bank.di.DepoMoncashModule;
import app.android.seven.bank.di.DepoMonriModule;
import app.android.seven.bank.di.DepoMtsModule;
import app.android.seven.bank.di.DepoNestPayModule;
import app.android.seven.bank.di.DepoNovaBankaModule;
import app.android.seven.bank.di.DepoPaysafecardModule;
import app.android.seven.bank.di.DepoTelnozaModule;
import app.android.seven.bank.di.DepoRefNumberModule;
import app.android.seven.bank.di.DepoSkrillModule;
import app.android.seven.bank.di.DepoVoucherModule;
import app.android.seven.bank.di.DepoVoucherProviderModule;
import app.android.seven.bank.di.DepoWebPayModule;
import app.android.seven.bank.di.DepositCPayModule;
import app.android.seven.bank.di.DepositModule;
import app.android.seven.bank.di.HiltWrapper_BankModule;
import app.android.seven.bank.di.RetailLocationGeocodingModule;
import app.android.seven.bank.di.TransactionsModule;
import app.android.seven.bank.di.UserVerificationModule;
import app.android.seven.bank.di.WithdrawBankWireModule;
import app.android.seven.bank.di.WithdrawDepozitronModule;
import app.android.seven.bank.di.WithdrawMPesaModule;
import app.android.seven.bank.di.WithdrawMoncashModule;
import app.android.seven.bank.di.WithdrawPayspotModule;
import app.android.seven.bank.di.WithdrawPlayerTransferModule;
import app.android.seven.bank.di.WithdrawRetailModule;
import app.android.seven.bank.di.WithdrawSkrillModule;
import app.android.seven.bank.di.WithdrawalModule;
import app.android.seven.bank.ui.UserVerificationFragment_GeneratedInjector;
import app.android.seven.bank.view.activity.BankAccountDetailsActivity_GeneratedInjector;
import app.android.seven.bank.view.activity.BankAccountRegistrationActivity_GeneratedInjector;
import app.android.seven.bank.view.activity.DepositActivity_GeneratedInjector;
import app.android.seven.bank.view.activity.DepositGatewayActivity_GeneratedInjector;
import app.android.seven.bank.view.activity.DepositNestPayActivity_GeneratedInjector;
import app.android.seven.bank.view.activity.DepositTelnozaCseGatewayActivity_GeneratedInjector;
import app.android.seven.bank.view.activity.WithdrawalActivity_GeneratedInjector;
import app.android.seven.bank.view.fragments.AccountsFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.BankFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepoMonriFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepoTelnozaFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositAVoucherFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositBankWireFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositCPayFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositIpayFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositIpsFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositMPesaFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositMoncashFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositMtsFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositNestPayFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositNovaBankaFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositPaysafecardFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositTelnozaCseFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositTelnozaCseNewCardFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositTelnozaCseSavedCardFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositTelnozaCseSavedCardListFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositRefNumberHolderFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositSkrillFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositVoucherFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.DepositWebPayFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.SecurityQuestionFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.TransactionsFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.WithdrawalBankWireFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.WithdrawalBankWireSelectionFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.WithdrawalDepozitronFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.WithdrawalFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.WithdrawalMPesaFragmet_GeneratedInjector;
import app.android.seven.bank.view.fragments.WithdrawalMoncashFragmet_GeneratedInjector;
import app.android.seven.bank.view.fragments.WithdrawalPayspotFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.WithdrawalPlayerTransferFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.WithdrawalRetailFragmentNewDesign_GeneratedInjector;
import app.android.seven.bank.view.fragments.WithdrawalRetailFragment_GeneratedInjector;
import app.android.seven.bank.view.fragments.WithdrawalSkrillFragmet_GeneratedInjector;
import app.android.seven.bank.view.ui.fastDeposit.DepositFastTelnozaCseFragment_GeneratedInjector;
import app.android.seven.bank.view.ui.fastDeposit.DepositFastTelnozaCseViewModel_HiltModules;
import app.android.seven.bank.viewModel.SecurityQuestionViewModel_HiltModules;
import app.android.seven.bank.viewModel.UserVerificationViewModel_HiltModules;
import app.android.seven.base.inject.AppModuleBinds;
import app.android.seven.base.inject.CompanyInfoModule;
import app.android.seven.base.inject.DispatcherModule;
import app.android.seven.base.inject.MarketingSlotsModule;
import app.android.seven.base.mvp.BaseCompatActivity_GeneratedInjector;
import app.android.seven.base.ui.companySelection.CompanySelectionActivity_GeneratedInjector;
import app.android.seven.base.ui.dialog.UisSelfExcludedFragment_GeneratedInjector;
import app.android.seven.base_user.di.BalanceRepoModule;
import app.android.seven.base_user.di.BalanceSocketModule;
import app.android.seven.base_user.di.NetworkMonitorModule;
import app.android.seven.base_user.di.UserServiceModule;
import app.android.seven.bettingbase.di.SlotsModule;
import app.android.seven.bettingbase.di.XtremePushModule;
import app.android.seven.casinointegration.di.CasinoIntegrationModule;
import app.android.seven.casinointegration.di.CasinoIntegrationNetworkModule;
import app.android.seven.casinointegration.di.CasinoSlotsModule;
import app.android.seven.casinointegration.ui.game.CasinoGameActivity_GeneratedInjector;
import app.android.seven.casinointegration.ui.game.CasinoGameViewModel_HiltModules;
import app.android.seven.casinointegration.ui.lobby.CasinoIntegrationFragment_GeneratedInjector;
import app.android.seven.casinointegration.ui.lobby.CasinoIntegrationViewModel_HiltModules;
import app.android.seven.dashboard.di.DashboardModule;
import app.android.seven.dashboard.ui.dashboard.DashboardFragment_GeneratedInjector;
import app.android.seven.dashboard.ui.dashboard.DashboardViewModel_HiltModules;
import app.android.seven.dashboard.ui.lobby.VirtualGamesLobbyFragment_GeneratedInjector;
import app.android.seven.dashboard.ui.lobby.VirtualGamesLobbyViewModel_HiltModules;
import app.android.seven.data.di.AppSettingsRepositoryModule;
import app.android.seven.data.di.GameSettingsRepositoryModule;
import app.android.seven.data.di.LiveSettingsRepositoryModule;
import app.android.seven.data.di.PmSmSettingsRepositoryModule;
import app.android.seven.data.di.ProductRepositoryModule;
import app.android.seven.data.di.TokenRepositoryModule;
import app.android.seven.data.di.UserSettingsDataSourceModule;
import app.android.seven.data.di.UserSettingsRepositoryModule;
import app.android.seven.data.module.DatabaseModule;
import app.android.seven.data.module.DatabaseRepoModule;
import app.android.seven.di.AjsJackpotModule;
import app.android.seven.di.AppModule;
import app.android.seven.di.MainModule;
import app.android.seven.di.SplashActivityModule;
import app.android.seven.forgotpassword.di.ForgotPasswordModule;
import app.android.seven.forgotpassword.di.ForgotPasswordServiceModule;
import app.android.seven.forgotpassword.view.activity.ForgotPasswordActivity_GeneratedInjector;
import app.android.seven.gamification.ui.GamificationActivity_GeneratedInjector;
import app.android.seven.gamification.ui.GamificationViewModel_HiltModules;
import app.android.seven.history.di.HistoryModule;
import app.android.seven.history.di.HistoryServiceModule;
import app.android.seven.history.ui.history.HistoryFragment_GeneratedInjector;
import app.android.seven.history.ui.history.HistoryViewModel_HiltModules;
import app.android.seven.inject.AnalyticsModule;
import app.android.seven.integrationhelper.di.AppDownloadServiceModule;
import app.android.seven.integrationhelper.di.AppRepoModule;
import app.android.seven.liveBase.di.ConfigModule;
import app.android.seven.liveBase.di.ConfigServiceModule;
import app.android.seven.liveBase.di.LiveSocketModule;
import app.android.seven.liveBase.di.LiveSocketSubjectModule;
import app.android.seven.liveBase.sharedViewModel.LiveOfferViewModel_HiltModules;
import app.android.seven.livebetslip.ui.betslip.LiveBetslipFragment_GeneratedInjector;
import app.android.seven.livebetslip.ui.betslip.LiveBetslipViewModel_HiltModules;
import app.android.seven.livedata.module.LiveDatabaseModule;
import app.android.seven.liveeventview.di.StreamRepoModule;
import app.android.seven.liveeventview.di.StreamServiceModule;
import app.android.seven.liveeventview.view.activity.LiveStreamActivity_GeneratedInjector;
import app.android.seven.liveeventview.view.fragment.LiveEventViewFragment_GeneratedInjector;
import app.android.seven.liveeventview.view.fragment.LiveStatisticFragment_GeneratedInjector;
import app.android.seven.liveeventview.view.fragment.LiveTournamentViewFragment_GeneratedInjector;
import app.android.seven.liveeventview.viewModel.LiveEventViewModel_HiltModules;
import app.android.seven.liveeventview.viewModel.LiveStreamViewModel_HiltModules;
import app.android.seven.livemainpage.ui.mainPage.LiveMainFragment_GeneratedInjector;
import app.android.seven.livemainpage.ui.mainPage.LiveMainViewModel_HiltModules;
import app.android.seven.livemainpage.ui.offerView.LiveOfferFragment_GeneratedInjector;
import app.android.seven.livesplash.view.fragment.LiveSplashFragment_GeneratedInjector;
import app.android.seven.livesplash.viewModel.LiveSplashViewModel_HiltModules;
import app.android.seven.login.di.LoginModule;
import app.android.seven.login.di.LoginServiceModule;
import app.android.seven.login.view.activity.LoginActivity_GeneratedInjector;
import app.android.seven.network.NetworkModule;
import app.android.seven.network.collection.LiveRetroModule;
import app.android.seven.network.collection.PMSMRetroModule;
import app.android.seven.network.di.RefreshServiceModule;
import app.android.seven.offers.di.LoyaltyModule;
import app.android.seven.offers.di.OfferRepositoryModule;
import app.android.seven.offers.di.OfferServiceModule;
import app.android.seven.offers.view.activity.BonusActivity_GeneratedInjector;
import app.android.seven.offers.view.activity.LoyaltyActivity_GeneratedInjector;
import app.android.seven.offers.view.activity.LoyaltyDetailsActivity_GeneratedInjector;
import app.android.seven.offers.view.activity.SelectedBonusDetailsActivity_GeneratedInjector;
import app.android.seven.offers.view.fragments.OffersFragment_GeneratedInjector;
import app.android.seven.offers.viewModel.BonusDetailsViewModel_HiltModules;
import app.android.seven.offers.viewModel.BonusViewModel_HiltModules;
import app.android.seven.permissions.di.PermissionModule;
import app.android.seven.pmsmdata.di.SmDataModule;
import app.android.seven.pmsmdata.module.PmSmDatabaseModule;
import app.android.seven.promotions.view.activity.ArticleDetailsActivity_GeneratedInjector;
import app.android.seven.promotions.view.fragment.PromotionsListFragment_GeneratedInjector;
import app.android.seven.promotions.view.viewModel.ArticleDetailsViewModel_HiltModules;
import app.android.seven.promotions.view.viewModel.PromotionsViewModel_HiltModules;
import app.android.seven.promotionsbase.di.PromotionsRepositoryModule;
import app.android.seven.qrcode_gen.di.QrCodeGeneratorModule;
import app.android.seven.registration.di.RegistrationModule;
import app.android.seven.registration.di.RegistrationServiceModule;
import app.android.seven.registration.view.activity.RegistrationActivity_GeneratedInjector;
import app.android.seven.settings.di.SettingsModule;
import app.android.seven.settings.view.fragment.SettingsFragment_GeneratedInjector;
import app.android.seven.ticket.di.LiveSocketDistributionModule;
import app.android.seven.ticket.di.TicketRepoModule;
import app.android.seven.ticket.di.TicketServiceModule;
import app.android.seven.ticket.ui.kenoTicket.KenoTicketFragment_GeneratedInjector;
import app.android.seven.ticket.ui.kenoTicket.KenoTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.liveTicket.LiveTicketFragment_GeneratedInjector;
import app.android.seven.ticket.ui.liveTicket.LiveTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.luckySixTicket.LuckySixFragment_GeneratedInjector;
import app.android.seven.ticket.ui.luckySixTicket.LuckySixViewModel_HiltModules;
import app.android.seven.ticket.ui.luckyXTicket.LuckyXFragment_GeneratedInjector;
import app.android.seven.ticket.ui.luckyXTicket.LuckyXViewModel_HiltModules;
import app.android.seven.ticket.ui.nextSixTicket.NextSixFragment_GeneratedInjector;
import app.android.seven.ticket.ui.nextSixTicket.NextSixViewModel_HiltModules;
import app.android.seven.ticket.ui.numbersBettingTicket.NumbersBettingTicketFragment_GeneratedInjector;
import app.android.seven.ticket.ui.numbersBettingTicket.NumbersBettingViewModel_HiltModules;
import app.android.seven.ticket.ui.pmTicket.PmTicketFragment_GeneratedInjector;
import app.android.seven.ticket.ui.pmTicket.PmTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.raceTicket.RaceTicketFragment_GeneratedInjector;
import app.android.seven.ticket.ui.raceTicket.RaceTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.rouletteTicket.RouletteTicketFragment_GeneratedInjector;
import app.android.seven.ticket.ui.rouletteTicket.RouletteTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.smTicket.SmTicketFragment_GeneratedInjector;
import app.android.seven.ticket.ui.smTicket.SmTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.smWebCodeTicket.SmWebCodeFragment_GeneratedInjector;
import app.android.seven.ticket.ui.smWebCodeTicket.SmWebCodeViewModel_HiltModules;
import app.android.seven.ticket.ui.virtualDragRacesTicket.VirtualDragRacesTicketFragment_GeneratedInjector;
import app.android.seven.ticket.ui.virtualDragRacesTicket.VirtualDragRacesTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.virtualPenaltyShootout.VpsTicketFragment_GeneratedInjector;
import app.android.seven.ticket.ui.virtualPenaltyShootout.VpsTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.virtualSoccerTicket.VirtualSoccerTicketFragment_GeneratedInjector;
import app.android.seven.ticket.ui.virtualSoccerTicket.VirtualSoccerViewModel_HiltModules;
import app.android.seven.ticketcheck.di.TicketCheckHistoryModule;
import app.android.seven.ticketcheck.di.TicketCheckModule;
import app.android.seven.ticketcheck.di.TicketCheckRepoModule;
import app.android.seven.ticketcheck.di.TicketCheckServiceModule;
import app.android.seven.ticketcheck.view.activity.TicketCheckActivity_GeneratedInjector;
import app.android.seven.ticketcheck.view.fragment.TicketCheckHistoryFragment_GeneratedInjector;
import app.android.seven.ticketcheck.view.fragment.TicketScannerFragment_GeneratedInjector;
import app.android.seven.ui.ajs.AjsJackpotActivity_GeneratedInjector;
import app.android.seven.ui.balanceMenu.BalanceMenuFragment_GeneratedInjector;
import app.android.seven.ui.balanceMenu.BalanceMenuViewModel_HiltModules;
import app.android.seven.ui.main.BottomNavigationDialogFragment_GeneratedInjector;
import app.android.seven.ui.main.MainActivity_GeneratedInjector;
import app.android.seven.ui.main.MainViewModel_HiltModules;
import app.android.seven.usermodule.di.AccountClosureModule;
import app.android.seven.usermodule.di.AccountLimitsModule;
import app.android.seven.usermodule.di.ChangePasswordModule;
import app.android.seven.usermodule.di.ChangeSecurityQuestionModule;
import app.android.seven.usermodule.di.ResendEmailVerificationModule;
import app.android.seven.usermodule.di.SelfExclusionModule;
import app.android.seven.usermodule.di.UserAccountModule;
import app.android.seven.usermodule.di.UserDataSourceModule;
import app.android.seven.usermodule.di.UserIdentityVerificationModule;
import app.android.seven.usermodule.di.UserModule;
import app.android.seven.usermodule.di.UserRepositoryModule;
import app.android.seven.usermodule.di.UserSecurityModule;
import app.android.seven.usermodule.view.activity.AccountClosureActivity_GeneratedInjector;
import app.android.seven.usermodule.view.activity.AccountLimitsActivity_GeneratedInjector;
import app.android.seven.usermodule.view.activity.ChangePasswordActivity_GeneratedInjector;
import app.android.seven.usermodule.view.activity.ChangeSecurityQuestionActivity_GeneratedInjector;
import app.android.seven.usermodule.view.activity.ResendEmailVerificationActivity_GeneratedInjector;
import app.android.seven.usermodule.view.activity.SelfExclusionActivity_GeneratedInjector;
import app.android.seven.usermodule.view.activity.SportNotificationsActivity_GeneratedInjector;
import app.android.seven.usermodule.view.activity.SsbtLoginActivity_GeneratedInjector;
import app.android.seven.usermodule.view.activity.UisSelfExclusionActivity_GeneratedInjector;
import app.android.seven.usermodule.view.activity.UserActivity_GeneratedInjector;
import app.android.seven.usermodule.view.activity.UserIdentityVerificationActivity_GeneratedInjector;
import app.android.seven.usermodule.view.fragment.UserAccountFragment_GeneratedInjector;
import app.android.seven.usermodule.view.fragment.UserFragment_GeneratedInjector;
import app.android.seven.usermodule.view.fragment.UserSecurityFragment_GeneratedInjector;
import app.android.seven.usermodule.viewmodel.AccountLimitsViewModel_HiltModules;
import app.android.seven.usermodule.viewmodel.SportNotificationsViewModel_HiltModules;
import app.android.seven.usermodule.viewmodel.SsbtLoginViewModel_HiltModules;
import app.android.seven.usermodule.viewmodel.UisSelfExclusionViewModel_HiltModules;
import app.android.seven.webGame.di.WebGameModule;
import app.android.seven.webGame.di.WebGameRepoModule;
import app.android.seven.webGame.view.fragment.WebGameFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Pure holder type: the parent-child links come only from which component lists which builder
 * module, not from where a type is nested here. For example, ActivityC is a child of
 * ActivityRetainedC because ActivityRetainedC lists ActivityCBuilderModule, not because of its
 * position in this file.
 */
public final class SportsbookApp_HiltComponents {
  /**
   * The private constructor and the lack of instance members mean this class is never
   * instantiated; callers only refer to its nested static types.
   */
  private SportsbookApp_HiltComponents() {}

  @Singleton
  @Component(
      modules = {
        AccountLimitsModule.class,
        AnalyticsModule.class,
        AppDownloadServiceModule.class,
        AppModule.class,
        AppModuleBinds.class,
        AppRepoModule.class,
        AppSettingsRepositoryModule.class,
        ApplicationContextModule.class,
        BankRepoModule.class,
        BankServiceModule.class,
        BootstrapServiceModule.class,
        CasinoIntegrationModule.class,
        CasinoIntegrationNetworkModule.class,
        CasinoSlotsModule.class,
        CompanyInfoModule.class,
        ConfigModule.class,
        ConfigServiceModule.class,
        DashboardModule.class,
        DatabaseModule.class,
        DatabaseRepoModule.class,
        DepoAVoucherModule.class,
        DepoBankWireModule.class,
        DepoCseModule.class,
        DepoIpayModule.class,
        DepoIpsModule.class,
        DepoMPesaModule.class,
        DepoMoncashModule.class,
        DepoMonriModule.class,
        DepoNestPayModule.class,
        DepoNovaBankaModule.class,
        DepoPaysafecardModule.class,
        DepoTelnozaModule.class,
        DepoRefNumberModule.class,
        DepoSkrillModule.class,
        DepoVoucherModule.class,
        DepoVoucherProviderModule.class,
        DepoWebPayModule.class,
        DepositCPayModule.class,
        DispatcherModule.class,
        ForgotPasswordServiceModule.class,
        GameSettingsRepositoryModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        HistoryModule.class,
        HistoryServiceModule.class,
        LiveDatabaseModule.class,
        LiveRetroModule.class,
        LiveSettingsRepositoryModule.class,
        LiveSocketModule.class,
        LiveSocketSubjectModule.class,
        LoginServiceModule.class,
        MainModule.class,
        MarketingSlotsModule.class,
        NetworkModule.class,
        NetworkMonitorModule.class,
        OfferRepositoryModule.class,
        OfferServiceModule.class,
        app.android.seven.promotionsbase.di.OfferServiceModule.class,
        PMSMRetroModule.class,
        PermissionModule.class,
        PmSmDatabaseModule.class,
        PmSmSettingsRepositoryModule.class,
        ProductRepositoryModule.class,
        PromotionsRepositoryModule.class,
        QrCodeGeneratorModule.class,
        RefreshServiceModule.class,
        RegistrationServiceModule.class,
        RetailLocationGeocodingModule.class,
        SlotsModule.class,
        SmDataModule.class,
        SplashActivityModule.class,
        SplashRepoModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class,
        StreamRepoModule.class,
        StreamServiceModule.class,
        TicketCheckRepoModule.class,
        TicketCheckServiceModule.class,
        TicketRepoModule.class,
        TicketServiceModule.class,
        TokenRepositoryModule.class,
        TransactionsModule.class,
        UserDataSourceModule.class,
        UserRepositoryModule.class,
        UserSecurityModule.class,
        UserServiceModule.class,
        UserSettingsDataSourceModule.class,
        UserSettingsRepositoryModule.class,
        UserVerificationModule.class,
        WebGameModule.class,
        WebGameRepoModule.class,
        WithdrawBankWireModule.class,
        WithdrawDepozitronModule.class,
        WithdrawMPesaModule.class,
        WithdrawMoncashModule.class,
        WithdrawPayspotModule.class,
        WithdrawPlayerTransferModule.class,
        WithdrawSkrillModule.class,
        WithdrawalModule.class,
        XtremePushModule.class
      }
  )
  public abstract static class SingletonC implements SportsbookApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * This module appears only in SingletonC's module list, which makes ServiceC a direct child of
   * the root. The subcomponents attribute is what lets Dagger supply ServiceC.Builder inside
   * SingletonC.
   */
  @Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder as ServiceComponentBuilder, the type that
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC returns. Without
     * this alias that entry point would have no binding, and the component would fail to build.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * This module appears only in SingletonC's list, so the activity-retained component is a direct
   * child of the root. It therefore sees every singleton binding, but its own bindings stay out of
   * ServiceC.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedC.Builder as ActivityRetainedComponentBuilder, the type returned by
     * the retained-builder entry point that SingletonC implements. The retained-component manager
     * reaches the retained component only through this path.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Child of SingletonC that Hilt keeps for one activity across configuration changes. It is the
   * parent of both ActivityC and ViewModelC through the two builder modules listed here, so those
   * two are siblings and cannot see each other's bindings. Bindings from WithdrawRetailModule,
   * BalanceRepoModule and BalanceSocketModule, which are installed nowhere else, reach every
   * activity, fragment, view and view model below, but not ServiceC. Each view model's KeyModule
   * sits here while its BindsModule sits in ViewModelC. The two lists currently name the same view
   * models, and that pairing must be kept when one is added.
   */
  @Subcomponent(
      modules = {
        AccountLimitsViewModel_HiltModules.KeyModule.class,
        ArticleDetailsViewModel_HiltModules.KeyModule.class,
        BalanceMenuViewModel_HiltModules.KeyModule.class,
        BalanceRepoModule.class,
        BalanceSocketModule.class,
        BonusDetailsViewModel_HiltModules.KeyModule.class,
        BonusViewModel_HiltModules.KeyModule.class,
        CasinoGameViewModel_HiltModules.KeyModule.class,
        CasinoIntegrationViewModel_HiltModules.KeyModule.class,
        DashboardViewModel_HiltModules.KeyModule.class,
        DepositFastTelnozaCseViewModel_HiltModules.KeyModule.class,
        GamificationViewModel_HiltModules.KeyModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HiltWrapper_SavedStateHandleModule.class,
        HistoryViewModel_HiltModules.KeyModule.class,
        KenoTicketViewModel_HiltModules.KeyModule.class,
        LiveBetslipViewModel_HiltModules.KeyModule.class,
        LiveEventViewModel_HiltModules.KeyModule.class,
        LiveMainViewModel_HiltModules.KeyModule.class,
        LiveOfferViewModel_HiltModules.KeyModule.class,
        LiveSplashViewModel_HiltModules.KeyModule.class,
        LiveStreamViewModel_HiltModules.KeyModule.class,
        LiveTicketViewModel_HiltModules.KeyModule.class,
        LuckySixViewModel_HiltModules.KeyModule.class,
        LuckyXViewModel_HiltModules.KeyModule.class,
        MainViewModel_HiltModules.KeyModule.class,
        NextSixViewModel_HiltModules.KeyModule.class,
        NumbersBettingViewModel_HiltModules.KeyModule.class,
        PmTicketViewModel_HiltModules.KeyModule.class,
        PromotionsViewModel_HiltModules.KeyModule.class,
        RaceTicketViewModel_HiltModules.KeyModule.class,
        RouletteTicketViewModel_HiltModules.KeyModule.class,
        SecurityQuestionViewModel_HiltModules.KeyModule.class,
        SmTicketViewModel_HiltModules.KeyModule.class,
        SmWebCodeViewModel_HiltModules.KeyModule.class,
        SplashViewModel_HiltModules.KeyModule.class,
        SportNotificationsViewModel_HiltModules.KeyModule.class,
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class,
        SsbtLoginViewModel_HiltModules.KeyModule.class,
        UisSelfExclusionViewModel_HiltModules.KeyModule.class,
        UserVerificationViewModel_HiltModules.KeyModule.class,
        VirtualDragRacesTicketViewModel_HiltModules.KeyModule.class,
        VirtualGamesLobbyViewModel_HiltModules.KeyModule.class,
        VirtualSoccerViewModel_HiltModules.KeyModule.class,
        VpsTicketViewModel_HiltModules.KeyModule.class,
        WithdrawRetailModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained through the retained-builder entry point on SingletonC. It declares nothing beyond
    // ActivityRetainedComponentBuilder, so the retained component takes whatever inputs that
    // interface defines, plus bindings from the root and its own modules.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Appears only in ActivityRetainedC's list. ViewModelC therefore hangs off the retained
   * component rather than off ActivityC, which is why view models outlive the activity instance
   * that requested them and cannot see ActivityC or FragmentC bindings.
   */
  @Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder as ViewModelComponentBuilder, the type through which Hilt's
     * view-model factory asks the retained component for a fresh ViewModelC. A new ViewModelC is
     * built for each view model the factory creates, not shared between view models.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Per-view-model component under ActivityRetainedC. Each BindsModule adds one view model to the
   * map that HiltViewModelFactory.ViewModelFactoriesEntryPoint exposes, and the factory looks a
   * requested view model up in that map. LiveSocketDistributionModule is installed here and
   * nowhere else, so its bindings reach view models but not activities, fragments or views.
   * Conversely, view models cannot inject from ActivityC or FragmentC modules such as LoginModule
   * or DepositModule, since those belong to the sibling branch.
   */
  @Subcomponent(
      modules = {
        AccountLimitsViewModel_HiltModules.BindsModule.class,
        ArticleDetailsViewModel_HiltModules.BindsModule.class,
        BalanceMenuViewModel_HiltModules.BindsModule.class,
        BonusDetailsViewModel_HiltModules.BindsModule.class,
        BonusViewModel_HiltModules.BindsModule.class,
        CasinoGameViewModel_HiltModules.BindsModule.class,
        CasinoIntegrationViewModel_HiltModules.BindsModule.class,
        DashboardViewModel_HiltModules.BindsModule.class,
        DepositFastTelnozaCseViewModel_HiltModules.BindsModule.class,
        GamificationViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        HistoryViewModel_HiltModules.BindsModule.class,
        KenoTicketViewModel_HiltModules.BindsModule.class,
        LiveBetslipViewModel_HiltModules.BindsModule.class,
        LiveEventViewModel_HiltModules.BindsModule.class,
        LiveMainViewModel_HiltModules.BindsModule.class,
        LiveOfferViewModel_HiltModules.BindsModule.class,
        LiveSocketDistributionModule.class,
        LiveSplashViewModel_HiltModules.BindsModule.class,
        LiveStreamViewModel_HiltModules.BindsModule.class,
        LiveTicketViewModel_HiltModules.BindsModule.class,
        LuckySixViewModel_HiltModules.BindsModule.class,
        LuckyXViewModel_HiltModules.BindsModule.class,
        MainViewModel_HiltModules.BindsModule.class,
        NextSixViewModel_HiltModules.BindsModule.class,
        NumbersBettingViewModel_HiltModules.BindsModule.class,
        PmTicketViewModel_HiltModules.BindsModule.class,
        PromotionsViewModel_HiltModules.BindsModule.class,
        RaceTicketViewModel_HiltModules.BindsModule.class,
        RouletteTicketViewModel_HiltModules.BindsModule.class,
        SecurityQuestionViewModel_HiltModules.BindsModule.class,
        SmTicketViewModel_HiltModules.BindsModule.class,
        SmWebCodeViewModel_HiltModules.BindsModule.class,
        SplashViewModel_HiltModules.BindsModule.class,
        SportNotificationsViewModel_HiltModules.BindsModule.class,
        SsbtLoginViewModel_HiltModules.BindsModule.class,
        UisSelfExclusionViewModel_HiltModules.BindsModule.class,
        UserVerificationViewModel_HiltModules.BindsModule.class,
        VirtualDragRacesTicketViewModel_HiltModules.BindsModule.class,
        VirtualGamesLobbyViewModel_HiltModules.BindsModule.class,
        VirtualSoccerViewModel_HiltModules.BindsModule.class,
        VpsTicketViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Obtained through the ViewModelComponentBuilder alias. It adds nothing of its own to that
    // interface, so each ViewModelC is created with exactly the inputs ViewModelComponentBuilder
    // defines, on top of the retained and root bindings it inherits.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Appears only in ActivityRetainedC's list, so each ActivityC is built from the retained
   * component of its activity. The retained component must therefore exist before the activity
   * component can be created.
   */
  @Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder as ActivityComponentBuilder, the type returned by
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint, which ActivityRetainedC
     * implements. Removing this alias would leave that entry point without a binding.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Appears only in ActivityC's list, so a fragment's component is a child of its host activity's
   * component. It can be created only after that activity component exists, and it inherits every
   * binding visible to the activity.
   */
  @Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder as FragmentComponentBuilder, the type
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC returns. This is
     * the only route shown here for creating a FragmentC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Appears only in FragmentC's list. A view created inside a fragment therefore gets a component
   * under that fragment's FragmentC and sees the fragment-level modules as well as activity,
   * retained and root bindings.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases ViewWithFragmentC.Builder as ViewWithFragmentComponentBuilder, the type returned by
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Per-activity component under ActivityRetainedC. Each injector interface it implements adds one
   * activity type's inject method, so an activity is injected through this component only once its
   * interface appears in the list. Bindings from modules here, such as LoginModule,
   * HiltWrapper_BankModule or TicketCheckModule, reach fragments and views below but not view
   * models, because ViewModelC hangs off ActivityRetainedC. Two
   * ArticleDetailsActivity_GeneratedInjector interfaces from different packages are both
   * implemented, and the registration one is fully qualified. The builder entry points let the
   * fragment and view managers create children of this activity component.
   */
  @Subcomponent(
      modules = {
        AccountClosureModule.class,
        AccountsModule.class,
        AjsJackpotModule.class,
        BankAccountRegistrationModule.class,
        ChangePasswordModule.class,
        ChangeSecurityQuestionModule.class,
        DepoMtsModule.class,
        ForgotPasswordModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_BankModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        LoginModule.class,
        LoyaltyModule.class,
        RegistrationModule.class,
        ResendEmailVerificationModule.class,
        SelfExclusionModule.class,
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class,
        TicketCheckModule.class,
        UserIdentityVerificationModule.class,
        UserModule.class
      }
  )
  public abstract static class ActivityC implements SplashActivity_GeneratedInjector,
      BankAccountDetailsActivity_GeneratedInjector,
      BankAccountRegistrationActivity_GeneratedInjector,
      DepositActivity_GeneratedInjector,
      DepositGatewayActivity_GeneratedInjector,
      DepositNestPayActivity_GeneratedInjector,
      DepositTelnozaCseGatewayActivity_GeneratedInjector,
      WithdrawalActivity_GeneratedInjector,
      BaseCompatActivity_GeneratedInjector,
      CompanySelectionActivity_GeneratedInjector,
      CasinoGameActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      GamificationActivity_GeneratedInjector,
      LiveStreamActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      BonusActivity_GeneratedInjector,
      LoyaltyActivity_GeneratedInjector,
      LoyaltyDetailsActivity_GeneratedInjector,
      SelectedBonusDetailsActivity_GeneratedInjector,
      ArticleDetailsActivity_GeneratedInjector,
      app.android.seven.registration.view.activity.ArticleDetailsActivity_GeneratedInjector,
      RegistrationActivity_GeneratedInjector,
      TicketCheckActivity_GeneratedInjector,
      AjsJackpotActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      AccountClosureActivity_GeneratedInjector,
      AccountLimitsActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      ChangeSecurityQuestionActivity_GeneratedInjector,
      ResendEmailVerificationActivity_GeneratedInjector,
      SelfExclusionActivity_GeneratedInjector,
      SportNotificationsActivity_GeneratedInjector,
      SsbtLoginActivity_GeneratedInjector,
      UisSelfExclusionActivity_GeneratedInjector,
      UserActivity_GeneratedInjector,
      UserIdentityVerificationActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained through the ActivityComponentBuilder alias from the activity's retained component.
    // It declares nothing beyond that interface, so every input an ActivityC needs is defined
    // there.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Appears only in ActivityC's list, making ViewC the child used for views attached directly to
   * an activity, as opposed to ViewWithFragmentC for views inside a fragment.
   */
  @Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder as ViewComponentBuilder, the type
     * ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC returns. A ViewC can only
     * be built once the owning activity's ActivityC exists.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Component created per service, a child of SingletonC. No module is installed at this level, so
   * a service sees only the singleton bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached through the ServiceComponentBuilder alias that SingletonC exposes. Creating a
     * service component needs only the root to exist, with no activity or retained component
     * involved.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules and no injector interfaces, so it adds no bindings of its
   * own. A view injected here sees ActivityC, ActivityRetainedC and SingletonC bindings, but none
   * from FragmentC modules such as DepositModule or SettingsModule.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Obtained through the ViewComponentBuilder alias exposed by ActivityC. It adds nothing to
     * that interface.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component under the host's ActivityC. DepositModule, SettingsModule,
   * TicketCheckHistoryModule and UserAccountModule are installed here and nowhere else, so their
   * bindings reach fragments and views inside fragments but no activity or view model. Each
   * injector interface adds one fragment type's inject method.
   * DefaultViewModelFactories.FragmentEntryPoint supplies the fragment's default view model
   * factory, and ViewWithFragmentComponentBuilderEntryPoint lets views inside a fragment build
   * their own child component.
   */
  @Subcomponent(modules = {DepositModule.class, SettingsModule.class, ViewWithFragmentCBuilderModule.class, TicketCheckHistoryModule.class, UserAccountModule.class})
  public abstract static class FragmentC implements UserVerificationFragment_GeneratedInjector,
      AccountsFragment_GeneratedInjector,
      BankFragment_GeneratedInjector,
      DepoMonriFragment_GeneratedInjector,
      DepoTelnozaFragment_GeneratedInjector,
      DepositAVoucherFragment_GeneratedInjector,
      DepositBankWireFragment_GeneratedInjector,
      DepositCPayFragment_GeneratedInjector,
      DepositFragment_GeneratedInjector,
      DepositIpayFragment_GeneratedInjector,
      DepositIpsFragment_GeneratedInjector,
      DepositMPesaFragment_GeneratedInjector,
      DepositMoncashFragment_GeneratedInjector,
      DepositMtsFragment_GeneratedInjector,
      DepositNestPayFragment_GeneratedInjector,
      DepositNovaBankaFragment_GeneratedInjector,
      DepositPaysafecardFragment_GeneratedInjector,
      DepositTelnozaCseFragment_GeneratedInjector,
      DepositTelnozaCseNewCardFragment_GeneratedInjector,
      DepositTelnozaCseSavedCardFragment_GeneratedInjector,
      DepositTelnozaCseSavedCardListFragment_GeneratedInjector,
      DepositRefNumberHolderFragment_GeneratedInjector,
      DepositSkrillFragment_GeneratedInjector,
      DepositVoucherFragment_GeneratedInjector,
      DepositWebPayFragment_GeneratedInjector,
      SecurityQuestionFragment_GeneratedInjector,
      TransactionsFragment_GeneratedInjector,
      WithdrawalBankWireFragment_GeneratedInjector,
      WithdrawalBankWireSelectionFragment_GeneratedInjector,
      WithdrawalDepozitronFragment_GeneratedInjector,
      WithdrawalFragment_GeneratedInjector,
      WithdrawalMPesaFragmet_GeneratedInjector,
      WithdrawalMoncashFragmet_GeneratedInjector,
      WithdrawalPayspotFragment_GeneratedInjector,
      WithdrawalPlayerTransferFragment_GeneratedInjector,
      WithdrawalRetailFragmentNewDesign_GeneratedInjector,
      WithdrawalRetailFragment_GeneratedInjector,
      WithdrawalSkrillFragmet_GeneratedInjector,
      DepositFastTelnozaCseFragment_GeneratedInjector,
      UisSelfExcludedFragment_GeneratedInjector,
      CasinoIntegrationFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      VirtualGamesLobbyFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      LiveBetslipFragment_GeneratedInjector,
      LiveEventViewFragment_GeneratedInjector,
      LiveStatisticFragment_GeneratedInjector,
      LiveTournamentViewFragment_GeneratedInjector,
      LiveMainFragment_GeneratedInjector,
      LiveOfferFragment_GeneratedInjector,
      LiveSplashFragment_GeneratedInjector,
      OffersFragment_GeneratedInjector,
      PromotionsListFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      KenoTicketFragment_GeneratedInjector,
      LiveTicketFragment_GeneratedInjector,
      LuckySixFragment_GeneratedInjector,
      LuckyXFragment_GeneratedInjector,
      NextSixFragment_GeneratedInjector,
      NumbersBettingTicketFragment_GeneratedInjector,
      PmTicketFragment_GeneratedInjector,
      RaceTicketFragment_GeneratedInjector,
      RouletteTicketFragment_GeneratedInjector,
      SmTicketFragment_GeneratedInjector,
      SmWebCodeFragment_GeneratedInjector,
      VirtualDragRacesTicketFragment_GeneratedInjector,
      VpsTicketFragment_GeneratedInjector,
      VirtualSoccerTicketFragment_GeneratedInjector,
      TicketCheckHistoryFragment_GeneratedInjector,
      TicketScannerFragment_GeneratedInjector,
      BalanceMenuFragment_GeneratedInjector,
      BottomNavigationDialogFragment_GeneratedInjector,
      UserAccountFragment_GeneratedInjector,
      UserFragment_GeneratedInjector,
      UserSecurityFragment_GeneratedInjector,
      WebGameFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained through the FragmentComponentBuilder alias exposed by the host's ActivityC. Because
    // a fragment's component depends on its activity's component, the activity's component has to
    // be built first.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC with no modules and no injector interfaces. It differs from ViewC only in
   * its parent: views built here also see the fragment-level bindings, such as DepositModule and
   * UserAccountModule, in addition to activity, retained and root ones.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Obtained through the ViewWithFragmentComponentBuilder alias exposed by FragmentC. It adds
     * nothing to that interface.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
