package app.android.seven;
import androidx.lifecycle.ViewModel;
import app.android.seven.appsplash.viewModel.SplashViewModel;
import app.android.seven.appsplash.viewModel.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.bank.view.ui.fastDeposit.DepositFastTelnozaCseViewModel;
import app.android.seven.bank.view.ui.fastDeposit.DepositFastTelnozaCseViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.bank.viewModel.SecurityQuestionViewModel;
import app.android.seven.bank.viewModel.SecurityQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.bank.viewModel.UserVerificationViewModel;
import app.android.seven.bank.viewModel.UserVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.casinointegration.ui.game.CasinoGameViewModel;
import app.android.seven.casinointegration.ui.game.CasinoGameViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.casinointegration.ui.lobby.CasinoIntegrationViewModel;
import app.android.seven.casinointegration.ui.lobby.CasinoIntegrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.dashboard.ui.dashboard.DashboardViewModel;
import app.android.seven.dashboard.ui.dashboard.DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.dashboard.ui.lobby.VirtualGamesLobbyViewModel;
import app.android.seven.dashboard.ui.lobby.VirtualGamesLobbyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.gamification.ui.GamificationViewModel;
import app.android.seven.gamification.ui.GamificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.history.ui.history.HistoryViewModel;
import app.android.seven.history.ui.history.HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.liveBase.sharedViewModel.LiveOfferViewModel;
import app.android.seven.liveBase.sharedViewModel.LiveOfferViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.livebetslip.ui.betslip.LiveBetslipViewModel;
import app.android.seven.livebetslip.ui.betslip.LiveBetslipViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.liveeventview.viewModel.LiveEventViewModel;
import app.android.seven.liveeventview.viewModel.LiveEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.liveeventview.viewModel.LiveStreamViewModel;
import app.android.seven.liveeventview.viewModel.LiveStreamViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.livemainpage.ui.mainPage.LiveMainViewModel;
import app.android.seven.livemainpage.ui.mainPage.LiveMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.livesplash.viewModel.LiveSplashViewModel;
import app.android.seven.livesplash.viewModel.LiveSplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.offers.viewModel.BonusDetailsViewModel;
import app.android.seven.offers.viewModel.BonusDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.offers.viewModel.BonusViewModel;
import app.android.seven.offers.viewModel.BonusViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.promotions.view.viewModel.ArticleDetailsViewModel;
import app.android.seven.promotions.view.viewModel.ArticleDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.promotions.view.viewModel.PromotionsViewModel;
import app.android.seven.promotions.view.viewModel.PromotionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.kenoTicket.KenoTicketViewModel;
import app.android.seven.ticket.ui.kenoTicket.KenoTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.liveTicket.LiveTicketViewModel;
import app.android.seven.ticket.ui.liveTicket.LiveTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.luckySixTicket.LuckySixViewModel;
import app.android.seven.ticket.ui.luckySixTicket.LuckySixViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.luckyXTicket.LuckyXViewModel;
import app.android.seven.ticket.ui.luckyXTicket.LuckyXViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.nextSixTicket.NextSixViewModel;
import app.android.seven.ticket.ui.nextSixTicket.NextSixViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.numbersBettingTicket.NumbersBettingViewModel;
import app.android.seven.ticket.ui.numbersBettingTicket.NumbersBettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.pmTicket.PmTicketViewModel;
import app.android.seven.ticket.ui.pmTicket.PmTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.raceTicket.RaceTicketViewModel;
import app.android.seven.ticket.ui.raceTicket.RaceTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.rouletteTicket.RouletteTicketViewModel;
import app.android.seven.ticket.ui.rouletteTicket.RouletteTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.smTicket.SmTicketViewModel;
import app.android.seven.ticket.ui.smTicket.SmTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.smWebCodeTicket.SmWebCodeViewModel;
import app.android.seven.ticket.ui.smWebCodeTicket.SmWebCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.virtualDragRacesTicket.VirtualDragRacesTicketViewModel;
import app.android.seven.ticket.ui.virtualDragRacesTicket.VirtualDragRacesTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.virtualPenaltyShootout.VpsTicketViewModel;
import app.android.seven.ticket.ui.virtualPenaltyShootout.VpsTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ticket.ui.virtualSoccerTicket.VirtualSoccerViewModel;
import app.android.seven.ticket.ui.virtualSoccerTicket.VirtualSoccerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ui.balanceMenu.BalanceMenuViewModel;
import app.android.seven.ui.balanceMenu.BalanceMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.ui.main.MainViewModel;
import app.android.seven.ui.main.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.usermodule.viewmodel.AccountLimitsViewModel;
import app.android.seven.usermodule.viewmodel.AccountLimitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.usermodule.viewmodel.SportNotificationsViewModel;
import app.android.seven.usermodule.viewmodel.SportNotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.usermodule.viewmodel.SsbtLoginViewModel;
import app.android.seven.usermodule.viewmodel.SsbtLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import app.android.seven.usermodule.viewmodel.UisSelfExclusionViewModel;
import app.android.seven.usermodule.viewmodel.UisSelfExclusionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import java.util.Map;

public final class DaggerSportsbookApp_HiltComponents_SingletonC {
  private static final class ViewModelCImpl extends SportsbookApp_HiltComponents.ViewModelC {
    /**
     * Parent components, shared by every provider created in this component so that singleton and
     * activity-retained bindings resolve to the same instances.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference kept so that code inside this class can pass the component the same way it
     * passes the singleton and activity-retained components.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider per view model, all in the view-model scope. Each is used only through
     * getHiltViewModelMap, so a field added without a matching map entry is never reached.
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

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are class-name strings from each LazyMapKey holder rather than Class objects, so a
      // view model class is not loaded until its entry is looked up; LazyClassKeyMap turns a Class
      // lookup into the matching string lookup. Keep one put per provider field below.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(40).put(AccountLimitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (accountLimitsViewModelProvider))).put(ArticleDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (articleDetailsViewModelProvider))).put(BalanceMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (balanceMenuViewModelProvider))).put(BonusDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (bonusDetailsViewModelProvider))).put(BonusViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (bonusViewModelProvider))).put(CasinoGameViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (casinoGameViewModelProvider))).put(CasinoIntegrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (casinoIntegrationViewModelProvider))).put(DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (dashboardViewModelProvider))).put(DepositFastTelnozaCseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (depositFastTelnozaCseViewModelProvider))).put(GamificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (gamificationViewModelProvider))).put(HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (historyViewModelProvider))).put(KenoTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (kenoTicketViewModelProvider))).put(LiveBetslipViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (liveBetslipViewModelProvider))).put(LiveEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (liveEventViewModelProvider))).put(LiveMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (liveMainViewModelProvider))).put(LiveOfferViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (liveOfferViewModelProvider))).put(LiveSplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (liveSplashViewModelProvider))).put(LiveStreamViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (liveStreamViewModelProvider))).put(LiveTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (liveTicketViewModelProvider))).put(LuckySixViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (luckySixViewModelProvider))).put(LuckyXViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (luckyXViewModelProvider))).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (mainViewModelProvider))).put(NextSixViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (nextSixViewModelProvider))).put(NumbersBettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (numbersBettingViewModelProvider))).put(PmTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (pmTicketViewModelProvider))).put(PromotionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (promotionsViewModelProvider))).put(RaceTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (raceTicketViewModelProvider))).put(RouletteTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (rouletteTicketViewModelProvider))).put(SecurityQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (securityQuestionViewModelProvider))).put(SmTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (smTicketViewModelProvider))).put(SmWebCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (smWebCodeViewModelProvider))).put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (splashViewModelProvider))).put(SportNotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (sportNotificationsViewModelProvider))).put(SsbtLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (ssbtLoginViewModelProvider))).put(UisSelfExclusionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (uisSelfExclusionViewModelProvider))).put(UserVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (userVerificationViewModelProvider))).put(VirtualDragRacesTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (virtualDragRacesTicketViewModelProvider))).put(VirtualGamesLobbyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (virtualGamesLobbyViewModelProvider))).put(VirtualSoccerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (virtualSoccerViewModelProvider))).put(VpsTicketViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) (vpsTicketViewModelProvider))).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Always empty, so no view model here is created through an assisted factory; each is built
      // only through the provider map above.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * A single provider class serves many bindings, told apart by id, instead of one class per
     * binding. It keeps references to all three component levels so any binding can reach
     * dependencies from any enclosing scope.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects which binding get() produces. Each id must map to exactly one binding and stays
       * fixed for the provider's lifetime.
       */
      private final int id;

      /**
       * The constructor only stores its arguments and creates nothing. Building happens later, on
       * each get(), so holding one of these costs no view model construction.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

    }
  }
}
