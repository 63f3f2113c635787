package app.android.seven;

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
import app.android.seven.bank.view.fragments.DepositTelnozaCseFragment;
import app.android.seven.bank.view.fragments.DepositTelnozaCseNewCardFragment;
import app.android.seven.bank.view.fragments.DepositTelnozaCseSavedCardFragment;
import app.android.seven.bank.view.fragments.DepositTelnozaCseSavedCardListFragment;
import app.android.seven.bank.view.fragments.DepositRefNumberHolderFragment;
import app.android.seven.bank.view.fragments.DepositSkrillFragment;
import app.android.seven.bank.view.fragments.DepositVoucherFragment;
import app.android.seven.bank.view.fragments.DepositWebPayFragment;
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
import app.android.seven.bank.view.fragments.WithdrawalSkrillFragmet;
import app.android.seven.base.mvp.BaseFragment_MembersInjector;
import app.android.seven.di.AppModule_ProvideCompositeDisposableFactory;
import app.android.seven.history.ui.history.HistoryFragment;
import app.android.seven.livebetslip.ui.betslip.LiveBetslipFragment;
import app.android.seven.liveeventview.view.fragment.LiveEventViewFragment;
import app.android.seven.liveeventview.view.fragment.LiveStatisticFragment;
import app.android.seven.liveeventview.view.fragment.LiveTournamentViewFragment;
import app.android.seven.livemainpage.ui.mainPage.LiveMainFragment;
import app.android.seven.livemainpage.ui.offerView.LiveOfferFragment;
import app.android.seven.offers.view.fragments.OffersFragment;
import app.android.seven.qrcode_gen.manager.QRManagerImpl;
import app.android.seven.settings.view.fragment.SettingsFragment;
import app.android.seven.ticketcheck.presenter.TCHistoryPresenterImpl;
import app.android.seven.ticketcheck.view.fragment.TicketCheckHistoryFragment;
import app.android.seven.ticketcheck.view.fragment.TicketScannerFragment;
import app.android.seven.usermodule.presenter.UserAccountPresenterImpl;
import app.android.seven.usermodule.view.fragment.UserAccountFragment;
import app.android.seven.usermodule.view.fragment.UserFragment;
import app.android.seven.usermodule.view.fragment.UserSecurityFragment;
import app.android.seven.webGame.view.fragment.WebGameFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Holds the Hilt component graph for the singleton scope; only the fragment-scoped component is
 * shown here, nested inside it as a private static class.
 */
public final class DaggerSportsbookApp_HiltComponents_SingletonC {
  /**
   * Fragment-scoped component. Each instance serves one fragment and reaches wider-scoped bindings
   * through the three parent component references it keeps, so a fragment can see singleton,
   * retained-activity and activity bindings but never the reverse.
   */
  private static final class FragmentCImpl extends SportsbookApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference so child builders can receive this component under the same naming pattern as
     * its parents; it is assigned at construction and always equals this.
     */
    private final FragmentCImpl fragmentCImpl = this;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the hosting activity's factory, so view models obtained from a fragment
      // resolve through the same activity-level factory as the activity itself.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a fresh builder carrying the whole parent chain, including this fragment
      // component, so views created from it can reach fragment-scoped bindings.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectAccountsFragment(AccountsFragment accountsFragment) {
      // Public inject methods only forward to private helpers that return the instance; the
      // helpers do the field injection.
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
     * Presenter comes from the activity component, so its construction can use activity-scoped
     * dependencies, unlike the payment presenters built on the singleton component.
     */
    private AccountsFragment injectAccountsFragment2(AccountsFragment instance) {
      // The presenter is injected before analytics in every helper below; both go through the
      // shared BaseFragment injector, so any field added to the base fragment needs a matching
      // call in every helper.
      BaseFragment_MembersInjector.injectPresenter(instance, activityCImpl.accountsPresenterImpl());
      // Analytics is read from a singleton provider, so every fragment gets the instance that
      // provider returns rather than building its own.
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private BankFragment injectBankFragment2(BankFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, activityCImpl.bankPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepoMonriFragment injectDepoMonriFragment2(DepoMonriFragment instance) {
      // This presenter and most deposit presenters below are created through the singleton
      // component, so they cannot depend on activity- or fragment-scoped bindings.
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
      // Presenter and analytics are set first, then the bank-wire-specific injector adds the QR
      // manager field that only this fragment type declares.
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositBankWirePresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      // The QR manager is constructed with new on every injection, so each DepositBankWireFragment
      // instance holds its own QRManagerImpl and none is shared between fragments.
      DepositBankWireFragment_MembersInjector.injectQrManager(instance, new QRManagerImpl());
      return instance;
    }

    private DepositCPayFragment injectDepositCPayFragment2(DepositCPayFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, singletonCImpl.depositCPayPresenterImpl());
      BaseFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsManagerProvider.get());
      return instance;
    }

    private DepositFragment injectDepositFragment2(DepositFragment instance) {
      // depositPresenterImpl is called unqualified, so it is a member of this fragment component
      // and may draw on fragment, activity, retained and singleton bindings.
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
      // Unlike the other payment-specific deposit presenters, this one comes from the activity
      // component.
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

    /**
     * The saved-card and saved-card-list fragments have separate entry points and separate
     * helpers, so a change to one does not affect the other's injection.
     */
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

    /**
     * The new-design retail withdrawal fragment has its own entry point, separate from
     * WithdrawalRetailFragment, so the two types can be given different presenters.
     */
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
     * Builds a new presenter on every call, so each injected fragment gets its own instance. Its
     * disposable container comes from a static factory call rather than a provider, so every
     * presenter holds a separate container that it alone disposes.
     */
    TCHistoryPresenterImpl tCHistoryPresenterImpl() {
      // Arguments are positional and must match the presenter constructor order: schedulers,
      // composite disposable, then the ticket-check repository.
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
     * Like tCHistoryPresenterImpl, returns a new instance per call with its own composite
     * disposable. The balance repository comes from the retained-activity component, so every
     * presenter created while that retained scope lives shares one balance source.
     */
    UserAccountPresenterImpl userAccountPresenterImpl() {
      // Constructor order is schedulers, disposable, settings repository, app settings repository,
      // balance repository, analytics; reordering the constructor parameters requires reordering
      // this list.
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
  }
}
