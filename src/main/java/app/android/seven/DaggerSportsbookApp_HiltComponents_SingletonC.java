package app.android.seven;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import app.android.seven.appsplash.viewModel.SplashViewModel;
import app.android.seven.bank.view.ui.fastDeposit.DepositFastTelnozaCseViewModel;
import app.android.seven.bank.viewModel.SecurityQuestionViewModel;
import app.android.seven.bank.viewModel.UserVerificationViewModel;
import app.android.seven.base.repositories.PreferencesRepository;
import app.android.seven.base.repositories.XtremePushRepository;
import app.android.seven.casinointegration.ui.game.CasinoGameViewModel;
import app.android.seven.casinointegration.ui.lobby.CasinoIntegrationViewModel;
import app.android.seven.dashboard.ui.dashboard.DashboardViewModel;
import app.android.seven.dashboard.ui.lobby.VirtualGamesLobbyViewModel;
import app.android.seven.gamification.ui.GamificationViewModel;
import app.android.seven.history.ui.history.HistoryViewModel;
import app.android.seven.liveBase.sharedViewModel.LiveOfferViewModel;
import app.android.seven.livebetslip.ui.betslip.LiveBetslipViewModel;
import app.android.seven.liveeventview.viewModel.LiveEventViewModel;
import app.android.seven.liveeventview.viewModel.LiveStreamViewModel;
import app.android.seven.livemainpage.ui.mainPage.LiveMainViewModel;
import app.android.seven.livesplash.viewModel.LiveSplashViewModel;
import app.android.seven.offers.viewModel.BonusDetailsViewModel;
import app.android.seven.offers.viewModel.BonusViewModel;
import app.android.seven.promotions.view.viewModel.ArticleDetailsViewModel;
import app.android.seven.promotions.view.viewModel.PromotionsViewModel;
import app.android.seven.ticket.mapper.SMTCtoSMTicket;
import app.android.seven.ticket.sockets.SimpleLiveDistributionSocket;
import app.android.seven.ticket.ui.kenoTicket.KenoTicketViewModel;
import app.android.seven.ticket.ui.liveTicket.LiveTicketViewModel;
import app.android.seven.ticket.ui.luckySixTicket.LuckySixViewModel;
import app.android.seven.ticket.ui.luckyXTicket.LuckyXViewModel;
import app.android.seven.ticket.ui.nextSixTicket.NextSixViewModel;
import app.android.seven.ticket.ui.numbersBettingTicket.NumbersBettingViewModel;
import app.android.seven.ticket.ui.pmTicket.PmTicketViewModel;
import app.android.seven.ticket.ui.raceTicket.RaceTicketViewModel;
import app.android.seven.ticket.ui.rouletteTicket.RouletteTicketViewModel;
import app.android.seven.ticket.ui.smTicket.SmTicketViewModel;
import app.android.seven.ticket.ui.smWebCodeTicket.SmWebCodeViewModel;
import app.android.seven.ticket.ui.virtualDragRacesTicket.VirtualDragRacesTicketViewModel;
import app.android.seven.ticket.ui.virtualPenaltyShootout.VpsTicketViewModel;
import app.android.seven.ticket.ui.virtualSoccerTicket.VirtualSoccerViewModel;
import app.android.seven.ticketcheck.util.TicketCheckHelper;
import app.android.seven.ui.balanceMenu.BalanceMenuViewModel;
import app.android.seven.ui.main.MainViewModel;
import app.android.seven.usermodule.repositories.AccountLimitsRepository;
import app.android.seven.usermodule.repositories.SsbtLoginRepository;
import app.android.seven.usermodule.viewmodel.AccountLimitsViewModel;
import app.android.seven.usermodule.viewmodel.SportNotificationsViewModel;
import app.android.seven.usermodule.viewmodel.SsbtLoginViewModel;
import app.android.seven.usermodule.viewmodel.UisSelfExclusionViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hilt singleton component implementation, holding the component implementations,
 * their builders and the providers that create each view model.
 */
public final class DaggerSportsbookApp_HiltComponents_SingletonC {
  private DaggerSportsbookApp_HiltComponents_SingletonC() {
  }

  /**
   * Entry point for building the singleton component. The builder is the only way to create one,
   * since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component for a view attached to a fragment. It keeps references to its parent singleton,
   * activity-retained, activity and fragment components, so lookups can fall back to the wider
   * scopes.
   */
  private static final class ViewWithFragmentCImpl extends SportsbookApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * This self reference mirrors the other component implementations; the view passed to the
     * constructor is not kept in any field.
     */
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
   * Builder for ViewWithFragmentCImpl. The parent components are fixed when the builder is
   * created, and only the view is supplied by the caller.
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
      // A null view fails right here instead of later at build time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SportsbookApp_HiltComponents.ViewWithFragmentC build() {
      // build() refuses to run until view(...) has been called with a non-null view; otherwise
      // checkBuilderRequirement throws.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component scoped to one view model's lifetime. It holds one provider per injectable view model
   * plus SMTCtoSMTicket, all routed through SwitchingProvider by integer id. The SavedStateHandle
   * and ViewModelLifecycle given to the constructor are passed into the initialize methods but are
   * not stored or read there.
   */
  private static final class ViewModelCImpl extends SportsbookApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self reference lets SwitchingProvider instances created during construction call back
     * into this component for per-view-model factories such as ticketCheckHelper().
     */
    private final ViewModelCImpl viewModelCImpl = this;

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

    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Provider setup is split across initialize and initialize2; both must run in the
      // constructor before any provider is used, since every SwitchingProvider reaches back into
      // this instance through viewModelCImpl.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * These factory methods build a new repository on every call; nothing here caches them, so two
     * view models in this component never share one of these repository instances.
     */
    AccountLimitsRepository accountLimitsRepository() {
      return new AccountLimitsRepository(singletonCImpl.accountLimitsApi());
    }

    PreferencesRepository preferencesRepository() {
      // The data store comes from the singleton component's provider, so every
      // PreferencesRepository wraps whatever instance that provider returns rather than creating
      // its own store.
      return new PreferencesRepository(singletonCImpl.provideDataStoreProvider.get());
    }

    XtremePushRepository xtremePushRepository() {
      return new XtremePushRepository(singletonCImpl.xtremePushApi(), singletonCImpl.provideInfoProvider.get());
    }

    TicketCheckHelper ticketCheckHelper() {
      // The provider is passed rather than a ready instance, so TicketCheckHelper can obtain
      // SMTCtoSMTicket lazily. This relies on sMTCtoSMTicketProvider having been assigned in
      // initialize before this method is called.
      return new TicketCheckHelper(sMTCtoSMTicketProvider);
    }

    SimpleLiveDistributionSocket simpleLiveDistributionSocket() {
      // The socket is created fresh on each call, using the singleton's string() value and its
      // Gson provider.
      return new SimpleLiveDistributionSocket(singletonCImpl.string(), singletonCImpl.provideGsonProvider.get());
    }

    SsbtLoginRepository ssbtLoginRepository() {
      return new SsbtLoginRepository(singletonCImpl.ssbtLoginApi());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each id from 0 to 40 must stay unique and match the branch that SwitchingProvider uses to
      // build that type. Adding a view model means adding a new field, a new id, and the matching
      // branch together.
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
      // This provider is assigned ahead of id 15 because ticketCheckHelper() passes the
      // sMTCtoSMTicketProvider field itself, not a built value, so the field must be set before
      // any provider that may resolve through ticketCheckHelper() is invoked. The numeric ids are
      // not in field order here; each id selects one branch in SwitchingProvider, so swapping two
      // ids silently hands out the wrong type.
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
  }

}
