package app.android.seven;
import android.app.Activity;
import app.android.seven.appsplash.ui.splash.SplashActivity;
import app.android.seven.appsplash.ui.splash.SplashActivity_MembersInjector;
import app.android.seven.appsplash.viewModel.SplashViewModel_HiltModules;
import app.android.seven.appsplash.viewModel.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.bank.view.activity.BankAccountDetailsActivity;
import app.android.seven.bank.view.activity.BankAccountRegistrationActivity;
import app.android.seven.bank.view.activity.BankAccountRegistrationActivity_MembersInjector;
import app.android.seven.bank.view.activity.DepositActivity;
import app.android.seven.bank.view.activity.DepositGatewayActivity;
import app.android.seven.bank.view.ui.fastDeposit.DepositFastTelnozaCseViewModel_HiltModules;
import app.android.seven.bank.view.ui.fastDeposit.DepositFastTelnozaCseViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.bank.viewModel.SecurityQuestionViewModel_HiltModules;
import app.android.seven.bank.viewModel.SecurityQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.bank.viewModel.UserVerificationViewModel_HiltModules;
import app.android.seven.bank.viewModel.UserVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.base.mvp.BaseCompatActivity_MembersInjector;
import app.android.seven.casinointegration.ui.game.CasinoGameViewModel_HiltModules;
import app.android.seven.casinointegration.ui.game.CasinoGameViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.casinointegration.ui.lobby.CasinoIntegrationViewModel_HiltModules;
import app.android.seven.casinointegration.ui.lobby.CasinoIntegrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.dashboard.ui.dashboard.DashboardViewModel_HiltModules;
import app.android.seven.dashboard.ui.dashboard.DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.dashboard.ui.lobby.VirtualGamesLobbyViewModel_HiltModules;
import app.android.seven.dashboard.ui.lobby.VirtualGamesLobbyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.gamification.ui.GamificationViewModel_HiltModules;
import app.android.seven.gamification.ui.GamificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.history.ui.history.HistoryViewModel_HiltModules;
import app.android.seven.history.ui.history.HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.liveBase.sharedViewModel.LiveOfferViewModel_HiltModules;
import app.android.seven.liveBase.sharedViewModel.LiveOfferViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.livebetslip.ui.betslip.LiveBetslipViewModel_HiltModules;
import app.android.seven.livebetslip.ui.betslip.LiveBetslipViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.liveeventview.viewModel.LiveEventViewModel_HiltModules;
import app.android.seven.liveeventview.viewModel.LiveEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.liveeventview.viewModel.LiveStreamViewModel_HiltModules;
import app.android.seven.liveeventview.viewModel.LiveStreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.livemainpage.ui.mainPage.LiveMainViewModel_HiltModules;
import app.android.seven.livemainpage.ui.mainPage.LiveMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.livesplash.viewModel.LiveSplashViewModel_HiltModules;
import app.android.seven.livesplash.viewModel.LiveSplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.navigation.MainSplashNavigation;
import app.android.seven.offers.viewModel.BonusDetailsViewModel_HiltModules;
import app.android.seven.offers.viewModel.BonusDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.offers.viewModel.BonusViewModel_HiltModules;
import app.android.seven.offers.viewModel.BonusViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.promotions.view.viewModel.ArticleDetailsViewModel_HiltModules;
import app.android.seven.promotions.view.viewModel.ArticleDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.promotions.view.viewModel.PromotionsViewModel_HiltModules;
import app.android.seven.promotions.view.viewModel.PromotionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.kenoTicket.KenoTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.kenoTicket.KenoTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.liveTicket.LiveTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.liveTicket.LiveTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.luckySixTicket.LuckySixViewModel_HiltModules;
import app.android.seven.ticket.ui.luckySixTicket.LuckySixViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.luckyXTicket.LuckyXViewModel_HiltModules;
import app.android.seven.ticket.ui.luckyXTicket.LuckyXViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.nextSixTicket.NextSixViewModel_HiltModules;
import app.android.seven.ticket.ui.nextSixTicket.NextSixViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.numbersBettingTicket.NumbersBettingViewModel_HiltModules;
import app.android.seven.ticket.ui.numbersBettingTicket.NumbersBettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.pmTicket.PmTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.pmTicket.PmTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.raceTicket.RaceTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.raceTicket.RaceTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.rouletteTicket.RouletteTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.rouletteTicket.RouletteTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.smTicket.SmTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.smTicket.SmTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.smWebCodeTicket.SmWebCodeViewModel_HiltModules;
import app.android.seven.ticket.ui.smWebCodeTicket.SmWebCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.virtualDragRacesTicket.VirtualDragRacesTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.virtualDragRacesTicket.VirtualDragRacesTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.virtualPenaltyShootout.VpsTicketViewModel_HiltModules;
import app.android.seven.ticket.ui.virtualPenaltyShootout.VpsTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ticket.ui.virtualSoccerTicket.VirtualSoccerViewModel_HiltModules;
import app.android.seven.ticket.ui.virtualSoccerTicket.VirtualSoccerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ui.balanceMenu.BalanceMenuViewModel_HiltModules;
import app.android.seven.ui.balanceMenu.BalanceMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.ui.main.MainViewModel_HiltModules;
import app.android.seven.ui.main.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.usermodule.viewmodel.AccountLimitsViewModel_HiltModules;
import app.android.seven.usermodule.viewmodel.AccountLimitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.usermodule.viewmodel.SportNotificationsViewModel_HiltModules;
import app.android.seven.usermodule.viewmodel.SportNotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.usermodule.viewmodel.SsbtLoginViewModel_HiltModules;
import app.android.seven.usermodule.viewmodel.SsbtLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import app.android.seven.usermodule.viewmodel.UisSelfExclusionViewModel_HiltModules;
import app.android.seven.usermodule.viewmodel.UisSelfExclusionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

public final class DaggerSportsbookApp_HiltComponents_SingletonC {

  /**
   * Per-activity Hilt component. It holds only its two parent components and creates child
   * builders and member injections on demand.
   */
  private static final class ActivityCImpl extends SportsbookApp_HiltComponents.ActivityC {
    /**
     * Self reference kept so child builders can receive this component as their parent without
     * relying on an outer "this".
     */
    private final ActivityCImpl activityCImpl = this;
    /**
     * Shared application-wide graph; every provider read through it returns the singleton-scoped
     * binding, so all activities injected here see the same preferences and analytics instances.
     */
    private final SingletonCImpl singletonCImpl;
    /**
     * Retained parent component, passed on to ViewModel, fragment and view builders so their
     * objects share the scope that survives configuration changes.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity argument is accepted but not stored; nothing in this component keeps a
     * reference to it, so the component cannot leak it through a field.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Builds the set of ViewModel class keys this activity's Hilt ViewModel factory may serve; a
      // ViewModel whose key is missing here cannot be created through the factory. Keys are
      // class-name strings rather than Class objects, so the ViewModel classes themselves are not
      // loaded until a lookup happens. The expected size of 40 matches the number of entries put
      // below; adding or removing a ViewModel without changing it only affects presizing, not
      // correctness. Each key appears once, and the ImmutableMap builder throws at build time if
      // the same key is put twice.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(40).put(AccountLimitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountLimitsViewModel_HiltModules.KeyModule.provide()).put(ArticleDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ArticleDetailsViewModel_HiltModules.KeyModule.provide()).put(BalanceMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BalanceMenuViewModel_HiltModules.KeyModule.provide()).put(BonusDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BonusDetailsViewModel_HiltModules.KeyModule.provide()).put(BonusViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BonusViewModel_HiltModules.KeyModule.provide()).put(CasinoGameViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CasinoGameViewModel_HiltModules.KeyModule.provide()).put(CasinoIntegrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CasinoIntegrationViewModel_HiltModules.KeyModule.provide()).put(DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DashboardViewModel_HiltModules.KeyModule.provide()).put(DepositFastTelnozaCseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DepositFastTelnozaCseViewModel_HiltModules.KeyModule.provide()).put(GamificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GamificationViewModel_HiltModules.KeyModule.provide()).put(HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HistoryViewModel_HiltModules.KeyModule.provide()).put(KenoTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KenoTicketViewModel_HiltModules.KeyModule.provide()).put(LiveBetslipViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveBetslipViewModel_HiltModules.KeyModule.provide()).put(LiveEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveEventViewModel_HiltModules.KeyModule.provide()).put(LiveMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveMainViewModel_HiltModules.KeyModule.provide()).put(LiveOfferViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveOfferViewModel_HiltModules.KeyModule.provide()).put(LiveSplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveSplashViewModel_HiltModules.KeyModule.provide()).put(LiveStreamViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveStreamViewModel_HiltModules.KeyModule.provide()).put(LiveTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LiveTicketViewModel_HiltModules.KeyModule.provide()).put(LuckySixViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LuckySixViewModel_HiltModules.KeyModule.provide()).put(LuckyXViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LuckyXViewModel_HiltModules.KeyModule.provide()).put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide()).put(NextSixViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NextSixViewModel_HiltModules.KeyModule.provide()).put(NumbersBettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NumbersBettingViewModel_HiltModules.KeyModule.provide()).put(PmTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PmTicketViewModel_HiltModules.KeyModule.provide()).put(PromotionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PromotionsViewModel_HiltModules.KeyModule.provide()).put(RaceTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RaceTicketViewModel_HiltModules.KeyModule.provide()).put(RouletteTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RouletteTicketViewModel_HiltModules.KeyModule.provide()).put(SecurityQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SecurityQuestionViewModel_HiltModules.KeyModule.provide()).put(SmTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SmTicketViewModel_HiltModules.KeyModule.provide()).put(SmWebCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SmWebCodeViewModel_HiltModules.KeyModule.provide()).put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide()).put(SportNotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SportNotificationsViewModel_HiltModules.KeyModule.provide()).put(SsbtLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SsbtLoginViewModel_HiltModules.KeyModule.provide()).put(UisSelfExclusionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UisSelfExclusionViewModel_HiltModules.KeyModule.provide()).put(UserVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserVerificationViewModel_HiltModules.KeyModule.provide()).put(VirtualDragRacesTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VirtualDragRacesTicketViewModel_HiltModules.KeyModule.provide()).put(VirtualGamesLobbyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VirtualGamesLobbyViewModel_HiltModules.KeyModule.provide()).put(VirtualSoccerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VirtualSoccerViewModel_HiltModules.KeyModule.provide()).put(VpsTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VpsTicketViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder; ViewModel components hang off the retained component, not
      // this activity, so no activity fields are handed on.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components get all three ancestors so fragment bindings can resolve from
      // activity, retained or singleton scope.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Same parent chain as fragments; a new builder is created on every call.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Fills the base activity fields first, then the splash-specific one. The navigation object is
     * created fresh for every injected instance and is not shared between activities.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      // Preferences and analytics come from singleton providers, so repeated calls give the
      // instance held by the singleton component.
      BaseCompatActivity_MembersInjector.injectSharedPreference(instance, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      SplashActivity_MembersInjector.injectNavigation(instance, new MainSplashNavigation());
      return instance;
    }

    /**
     * Only the base activity fields are injected; this activity declares no further injected
     * members handled here.
     */
    private BankAccountDetailsActivity injectBankAccountDetailsActivity2(
        BankAccountDetailsActivity instance) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(instance, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * The presenter is built through bankAccountRegistrationPresenterImpl() on each injection, so
     * each activity instance gets its own presenter unless that method caches one.
     */
    private BankAccountRegistrationActivity injectBankAccountRegistrationActivity2(
        BankAccountRegistrationActivity instance) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(instance, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // Runs after the base fields are set, so the presenter is assigned into an activity whose
      // shared preference and analytics fields are already populated.
      BankAccountRegistrationActivity_MembersInjector.injectRPresenter(instance, bankAccountRegistrationPresenterImpl());
      return instance;
    }

    /**
     * Same base-only injection as the bank details activity; both fields must be set before the
     * activity uses them.
     */
    private DepositActivity injectDepositActivity2(DepositActivity instance) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(instance, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Base-only injection; both fields come from the same singleton providers used by every
     * activity in this component.
     */
    private DepositGatewayActivity injectDepositGatewayActivity2(DepositGatewayActivity instance) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(instance, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

}
