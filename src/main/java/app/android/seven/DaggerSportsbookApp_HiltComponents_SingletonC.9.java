package app.android.seven;
import androidx.fragment.app.Fragment;
import app.android.seven.bank.ui.UserVerificationFragment;
import app.android.seven.bank.view.fragments.DepositTelnozaCseSavedCardFragment;
import app.android.seven.bank.view.fragments.DepositTelnozaCseSavedCardListFragment;
import app.android.seven.bank.view.fragments.DepositRefNumberHolderFragment;
import app.android.seven.bank.view.fragments.DepositRefNumberHolderFragment_MembersInjector;
import app.android.seven.bank.view.fragments.DepositSkrillFragment;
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
import app.android.seven.base.mvp.BaseFragment_MembersInjector;
import app.android.seven.base.ui.dialog.UisSelfExcludedFragment;
import app.android.seven.casinointegration.ui.lobby.CasinoIntegrationFragment;
import app.android.seven.dashboard.ui.dashboard.DashboardFragment;
import app.android.seven.dashboard.ui.lobby.VirtualGamesLobbyFragment;
import app.android.seven.history.ui.history.HistoryFragment;
import app.android.seven.history.ui.history.HistoryFragment_MembersInjector;
import app.android.seven.livebetslip.ui.betslip.LiveBetslipFragment;
import app.android.seven.livebetslip.ui.betslip.LiveBetslipFragment_MembersInjector;
import app.android.seven.liveeventview.view.fragment.LiveEventViewFragment;
import app.android.seven.liveeventview.view.fragment.LiveEventViewFragment_MembersInjector;
import app.android.seven.liveeventview.view.fragment.LiveStatisticFragment;
import app.android.seven.liveeventview.view.fragment.LiveStatisticFragment_MembersInjector;
import app.android.seven.liveeventview.view.fragment.LiveTournamentViewFragment;
import app.android.seven.liveeventview.view.fragment.LiveTournamentViewFragment_MembersInjector;
import app.android.seven.livemainpage.ui.mainPage.LiveMainFragment;
import app.android.seven.livemainpage.ui.mainPage.LiveMainFragment_MembersInjector;
import app.android.seven.livemainpage.ui.offerView.LiveOfferFragment;
import app.android.seven.livemainpage.ui.offerView.LiveOfferFragment_MembersInjector;
import app.android.seven.livesplash.view.fragment.LiveSplashFragment;
import app.android.seven.offers.view.fragments.OffersFragment;
import app.android.seven.offers.view.fragments.OffersFragment_MembersInjector;
import app.android.seven.permissions.manager.PermissionManagerImpl;
import app.android.seven.promotions.view.fragment.PromotionsListFragment;
import app.android.seven.qrcode_gen.manager.QRManagerImpl;
import app.android.seven.settings.view.fragment.SettingsFragment;
import app.android.seven.settings.view.fragment.SettingsFragment_MembersInjector;
import app.android.seven.ticket.ui.kenoTicket.KenoTicketFragment;
import app.android.seven.ticket.ui.liveTicket.LiveTicketFragment;
import app.android.seven.ticket.ui.luckySixTicket.LuckySixFragment;
import app.android.seven.ticket.ui.luckyXTicket.LuckyXFragment;
import app.android.seven.ticket.ui.nextSixTicket.NextSixFragment;
import app.android.seven.ticket.ui.numbersBettingTicket.NumbersBettingTicketFragment;
import app.android.seven.ticket.ui.pmTicket.PmTicketFragment;
import app.android.seven.ticket.ui.raceTicket.RaceTicketFragment;
import app.android.seven.ticket.ui.rouletteTicket.RouletteTicketFragment;
import app.android.seven.ticket.ui.smTicket.SmTicketFragment;
import app.android.seven.ticket.ui.smWebCodeTicket.SmWebCodeFragment;
import app.android.seven.ticket.ui.virtualDragRacesTicket.VirtualDragRacesTicketFragment;
import app.android.seven.ticket.ui.virtualPenaltyShootout.VpsTicketFragment;
import app.android.seven.ticket.ui.virtualSoccerTicket.VirtualSoccerTicketFragment;
import app.android.seven.ticketcheck.view.fragment.TicketCheckHistoryFragment;
import app.android.seven.ticketcheck.view.fragment.TicketScannerFragment;
import app.android.seven.ticketcheck.view.fragment.TicketScannerFragment_MembersInjector;
import app.android.seven.ui.balanceMenu.BalanceMenuFragment;
import app.android.seven.ui.main.BottomNavigationDialogFragment;
import app.android.seven.usermodule.view.fragment.UserAccountFragment;
import app.android.seven.usermodule.view.fragment.UserFragment;
import app.android.seven.usermodule.view.fragment.UserFragment_MembersInjector;
import app.android.seven.usermodule.view.fragment.UserSecurityFragment;
import app.android.seven.webGame.view.fragment.WebGameFragment;
import dagger.internal.Preconditions;

/**
 * Fragment-scoped pieces of the app's dependency graph. Each fragment-level component reaches
 * singleton bindings through singletonCImpl and activity-retained bindings through
 * activityRetainedCImpl, so a fragment's dependencies can come from scopes that outlive it.
 */
public final class DaggerSportsbookApp_HiltComponents_SingletonC {
  /**
   * Fragment component. Each injectX2 helper sets the fields of an already-created fragment and
   * returns the same instance. The many empty injectX overrides leave their fragments untouched,
   * so nothing is injected into those classes through this component.
   */
  private static final class FragmentCImpl extends SportsbookApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Presenter first, then analytics. Both go through the shared base-fragment injector, so any
     * fragment that follows this pattern gets the same two fields filled.
     */
    private DepositVoucherFragment injectDepositVoucherFragment2(
        DepositVoucherFragment instance) {
      // The presenter comes from a method call on the singleton component, not from a provider
      // field, so each injection gets whatever that method builds on that call.
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositVoucherPresenterImpl());
      // Analytics is read from a provider on the singleton component. Every fragment in this class
      // that takes analytics is handed it through this same provider.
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
     * This fragment gets only analytics, through its own injector rather than the base one, so no
     * presenter is set here.
     */
    private OffersFragment injectOffersFragment2(OffersFragment instance) {
      OffersFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Four singleton-sourced dependencies are set: the live distribution socket, the custom bet
     * socket, the live worker and the app preferences. Each comes from its own provider get() at
     * injection time.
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

    /**
     * The language value is produced by the singleton component's string() method at the moment of
     * injection. A later change to the underlying value will not reach a fragment that has already
     * been injected.
     */
    private HistoryFragment injectHistoryFragment2(HistoryFragment instance) {
      HistoryFragment_MembersInjector.injectLanguage(instance, singletonCImpl.string());
      return instance;
    }

    /**
     * The presenter here is built by this fragment component's own method, not the singleton's. It
     * is therefore created within fragment scope.
     */
    private UserAccountFragment injectUserAccountFragment2(UserAccountFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, userAccountPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositRefNumberHolderFragment injectDepositRefNumberHolderFragment2(
        DepositRefNumberHolderFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositRefNumberPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // A new PermissionManagerImpl is constructed on every injection. Two fragment instances
      // never share one, and no scope holds it.
      DepositRefNumberHolderFragment_MembersInjector.injectPermissionManager(instance, new PermissionManagerImpl());
      return instance;
    }

    private LiveStatisticFragment injectLiveStatisticFragment2(LiveStatisticFragment instance) {
      // The company info is taken from the singleton provider, not built per fragment.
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

    /**
     * The presenter comes from an activity-retained provider. The fragment is handed whatever that
     * provider yields, and its lifetime can exceed the fragment's.
     */
    private WithdrawalRetailFragmentNewDesign injectWithdrawalRetailFragmentNewDesign2(
        WithdrawalRetailFragmentNewDesign instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, activityRetainedCImpl.withdrawalRetailPresenterNewDesignImplProvider.get());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // The QR manager is constructed fresh for each injection, the same as the permission
      // manager.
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
      // This presenter is created by a method of the fragment component itself, like the user
      // account and settings presenters.
      BaseFragment_MembersInjector.injectPresenter(instance, tCHistoryPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * This follows the same pattern as the new-design retail withdrawal fragment: an
     * activity-retained presenter plus a QR manager built per injection. It reads a different
     * provider, withdrawalRetailPresenterImplProvider.
     */
    private WithdrawalRetailFragment injectWithdrawalRetailFragment2(
        WithdrawalRetailFragment instance) {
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

    /**
     * The preferences editor is set after the base fields. It comes from the singleton editor
     * provider, separate from the read-side preferences provider that the live fragments use.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, settingsPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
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

    /**
     * This fragment gets no presenter or analytics, only a permission manager created for each
     * injection.
     */
    private TicketScannerFragment injectTicketScannerFragment2(TicketScannerFragment instance) {
      TicketScannerFragment_MembersInjector.injectPermissionManager(instance, new PermissionManagerImpl());
      return instance;
    }

    /**
     * The override is empty, so this fragment gets no injected fields from this component.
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
   * Builder for the fragment component. It keeps the enclosing singleton, activity-retained and
   * activity components, and it records the fragment instance to bind.
   */
  private static final class FragmentCBuilder implements SportsbookApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    /**
     * The three parent components are stored as given, with no null check. Only the fragment
     * passed to fragment(...) is checked.
     */
    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Returns this builder so that calls can be chained. Calling it again replaces the earlier
     * fragment.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment fails right here with the precondition's exception, instead of surfacing
      // later when the component is used.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }
}
