package app.android.seven;

import android.app.Activity;
import app.android.seven.bank.mapper.ProvidersListToDepositList;
import app.android.seven.bank.mapper.ProvidersListToWithdrawalList;
import app.android.seven.bank.repositories.BankRepositoryImpl;
import app.android.seven.bank.view.activity.DepositNestPayActivity;
import app.android.seven.bank.view.activity.DepositTelnozaCseGatewayActivity;
import app.android.seven.bank.view.activity.WithdrawalActivity;
import app.android.seven.base.mvp.BaseActivity_MembersInjector;
import app.android.seven.base.mvp.BaseCompatActivity;
import app.android.seven.base.mvp.BaseCompatActivity_MembersInjector;
import app.android.seven.base.ui.companySelection.CompanySelectionActivity;
import app.android.seven.base.ui.companySelection.CompanySelectionActivity_MembersInjector;
import app.android.seven.casinointegration.ui.game.CasinoGameActivity;
import app.android.seven.casinointegration.ui.game.CasinoGameActivity_MembersInjector;
import app.android.seven.forgotpassword.view.activity.ForgotPasswordActivity;
import app.android.seven.gamification.ui.GamificationActivity;
import app.android.seven.liveeventview.view.activity.LiveStreamActivity;
import app.android.seven.liveeventview.view.activity.LiveStreamActivity_MembersInjector;
import app.android.seven.login.view.activity.LoginActivity;
import app.android.seven.offers.view.activity.BonusActivity;
import app.android.seven.offers.view.activity.LoyaltyActivity;
import app.android.seven.offers.view.activity.LoyaltyDetailsActivity;
import app.android.seven.offers.view.activity.SelectedBonusDetailsActivity;
import app.android.seven.promotions.view.activity.ArticleDetailsActivity;
import app.android.seven.registration.view.activity.RegistrationActivity;
import app.android.seven.ticket.mapper.SMTCtoSMTicket;
import app.android.seven.ticketcheck.view.activity.TicketCheckActivity;
import app.android.seven.ui.ajs.AjsJackpotActivity;
import app.android.seven.ui.main.MainActivity;
import app.android.seven.ui.main.MainActivity_MembersInjector;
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
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerSportsbookApp_HiltComponents_SingletonC {

  /**
   * Activity-scoped component: it holds references up to the singleton and retained components and
   * resolves member injection for each activity type.
   */
  private static final class ActivityCImpl extends SportsbookApp_HiltComponents.ActivityC {
    /**
     * A self-reference kept so providers and injectors can be handed this component.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Injects the two base-class fields; the object passed in is filled in place and returned.
     */
    private DepositNestPayActivity injectDepositNestPayActivity2(
        DepositNestPayActivity depositNestPayActivity) {
      // Base fields are injected before subclass fields in every method here, so a subclass setter
      // can rely on the preferences and analytics fields already being set.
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
      // This activity receives only the preferences field through its own injector and no
      // analytics manager, so it must not use the base analytics field unless that is filled
      // elsewhere.
      CompanySelectionActivity_MembersInjector.injectSharedPreference(companySelectionActivity, singletonCImpl.provideAppPreferencesProvider.get());
      return companySelectionActivity;
    }

    private CasinoGameActivity injectCasinoGameActivity2(CasinoGameActivity casinoGameActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(casinoGameActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(casinoGameActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      CasinoGameActivity_MembersInjector.injectInfoMessageNotifier(casinoGameActivity, singletonCImpl.provideInfoMessageNotifierProvider.get());
      return casinoGameActivity;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity2(
        ForgotPasswordActivity forgotPasswordActivity) {
      BaseCompatActivity_MembersInjector.injectSharedPreference(forgotPasswordActivity, singletonCImpl.provideAppPreferencesProvider.get());
      BaseCompatActivity_MembersInjector.injectAnalyticsManager(forgotPasswordActivity, singletonCImpl.provideAnalyticsManagerProvider.get());
      // The presenter comes from a factory method on this component, so each injection builds a
      // new presenter rather than reusing the one from an earlier activity instance.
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
      // The live worker is read from a singleton binding, so its lifetime is the application's and
      // not this activity's.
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

    /**
     * Two activities share the simple name ArticleDetailsActivity in different packages, which is
     * why this one is written with its full name and the method ends in 3.
     */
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
      // MainActivity gets the preferences object twice, once through the base-class field and once
      // through its own field; both come from the same provider, so the two fields share whatever
      // instance that provider returns.
      MainActivity_MembersInjector.injectSharedPreferences(mainActivity, singletonCImpl.provideAppPreferencesProvider.get());
      MainActivity_MembersInjector.injectNetworkChangeReceiver(mainActivity, singletonCImpl.provideNetMonitorProvider.get());
      // The version repository is built by a singleton factory method, not read from a provider
      // field, so each MainActivity injection may receive a new repository.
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
      // As with MainActivity, the same preferences provider fills both the base field and this
      // activity's own field.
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
      // The language value is taken from the singleton's string() method at injection time, so a
      // later change is not seen by an activity that was already injected.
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
     * One provider class serves every activity-scoped binding by switching on an integer id,
     * instead of needing one class per binding.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      /**
       * All three component references are kept so that a case can reach singleton, retained or
       * activity bindings; cases 1 to 3 use none of them.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked: the caller's declared type must match the class the chosen
       * case builds, or the ClassCastException shows up at the caller's use site rather than here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id is fixed when the provider is created and picks one binding per call, so ids must
        // match the order the activity component assigns them; an id with no case throws
        // AssertionError instead of returning null.
        switch (id) {
          // Nothing here caches, so each get() for id 0 builds a new BankRepositoryImpl; any
          // sharing would have to come from a wrapper around this provider.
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

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds one activity component per Activity instance; the activity must be supplied before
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
      // Rejects null right away, so a null activity fails when it is passed in rather than later
      // inside build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SportsbookApp_HiltComponents.ActivityC build() {
      // Fails if activity() was never called, so no component is ever built without its activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() makes a new component that shares the singleton and retained components
      // passed to this builder.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
