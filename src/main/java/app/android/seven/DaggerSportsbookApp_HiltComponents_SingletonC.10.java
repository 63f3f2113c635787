package app.android.seven;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import app.android.seven.appsplash.ui.splash.SplashActivity;
import app.android.seven.bank.di.BankServiceModule;
import app.android.seven.bank.mapper.ProvidersListToDepositList;
import app.android.seven.bank.mapper.ProvidersListToWithdrawalList;
import app.android.seven.bank.presenter.AccountsPresenterImpl;
import app.android.seven.bank.presenter.BankAccountRegistrationPresenterImpl;
import app.android.seven.bank.presenter.BankPresenterImpl;
import app.android.seven.bank.presenter.DepositMtsPresenterImpl;
import app.android.seven.bank.presenter.WithdrawalRetailPresenterImpl;
import app.android.seven.bank.presenter.WithdrawalRetailPresenterNewDesignImpl;
import app.android.seven.bank.repositories.BankRepository;
import app.android.seven.bank.repositories.BankRepositoryImpl;
import app.android.seven.base.util.ResourceManager;
import app.android.seven.base_user.eventservices.BalanceEventServiceImpl;
import app.android.seven.base_user.repository.BalanceRepositoryImpl;
import app.android.seven.di.AppModule_ProvideCompositeDisposableFactory;
import app.android.seven.forgotpassword.presenter.ForgotPasswordPresenterImpl;
import app.android.seven.login.di.LoginServiceModule;
import app.android.seven.login.presenter.LoginPresenterImpl;
import app.android.seven.network.di.RefreshServiceModule;
import app.android.seven.offers.presenter.LoyaltyDetailsPresenterImpl;
import app.android.seven.offers.presenter.LoyaltyPresenterImpl;
import app.android.seven.presenter.AjsJackpotPresenterImpl;
import app.android.seven.registration.presenter.ArticleDetailsPresenterImpl;
import app.android.seven.registration.presenter.RegistrationPresenterImpl;
import app.android.seven.registration.repositories.RegistrationRepositoryImpl;
import app.android.seven.repositories.AjsRepositoryImpl;
import app.android.seven.ticket.mapper.SMTCtoSMTicket;
import app.android.seven.ticketcheck.di.TicketCheckServiceModule;
import app.android.seven.ticketcheck.presenter.TicketCheckPresenterImpl;
import app.android.seven.ticketcheck.util.TicketCheckHelper;
import app.android.seven.usermodule.presenter.AccountClosurePresenterImpl;
import app.android.seven.usermodule.presenter.ChangePasswordPresenterImpl;
import app.android.seven.usermodule.presenter.ChangeSecurityQuestionPresenterImpl;
import app.android.seven.usermodule.presenter.ResendEmailVerificationPresenterImpl;
import app.android.seven.usermodule.presenter.SelfExclusionPresenterImpl;
import app.android.seven.usermodule.presenter.UserIdentityVerificationPresenterImpl;
import app.android.seven.usermodule.presenter.UserPresenterImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class DaggerSportsbookApp_HiltComponents_SingletonC {

  /**
   * Each built FragmentCImpl keeps references to its singleton, retained and activity components,
   * so fragment bindings can draw on all three scopes.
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
      // A null fragment is rejected here already, so no null reaches build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SportsbookApp_HiltComponents.FragmentC build() {
      // Throws if fragment(...) was never called, so build() cannot create a component without its
      // fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private BankServiceModule bankServiceModule;

    private LoginServiceModule loginServiceModule;

    private TicketCheckServiceModule ticketCheckServiceModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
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
      Preconditions.checkNotNull(refreshServiceModule);
      return this;
    }

    public Builder ticketCheckServiceModule(TicketCheckServiceModule ticketCheckServiceModule) {
      this.ticketCheckServiceModule = Preconditions.checkNotNull(ticketCheckServiceModule);
      return this;
    }

    /**
     * Only the application context module is required; a missing one fails in
     * checkBuilderRequirement. The other modules fall back to new default instances when they were
     * not set.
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

  private static final class ActivityRetainedCImpl extends SportsbookApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference handed to SwitchingProvider so that cases can reach sibling providers of this
     * same component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    Provider<BalanceEventServiceImpl> balanceEventServiceImplProvider;

    Provider<BalanceRepositoryImpl> balanceRepositoryImplProvider;

    Provider<WithdrawalRetailPresenterNewDesignImpl> withdrawalRetailPresenterNewDesignImplProvider;

    Provider<WithdrawalRetailPresenterImpl> withdrawalRetailPresenterImplProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The ids passed to SwitchingProvider must match the case labels in SwitchingProvider.get();
      // here id 0 is the lifecycle, 1 and 4 the withdrawal presenters, 2 the balance repository
      // and 3 the balance event service. A mismatched id returns the wrong type through an
      // unchecked cast and fails only at the caller.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      // Assigned before the balance repository provider because case 2 reads this field when it
      // first builds; the wrapped SwitchingProvider only runs on get(), so the order of assignment
      // matters for the fields it reads, not for the ids.
      this.balanceEventServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<BalanceEventServiceImpl>(singletonCImpl, activityRetainedCImpl, 3));
      // DoubleCheck caches the first instance for the life of this retained component, so every
      // presenter built here shares one BalanceRepositoryImpl. Building case 2 calls
      // balanceEventServiceImplProvider, which is why that provider is assigned on the line above.
      this.balanceRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<BalanceRepositoryImpl>(singletonCImpl, activityRetainedCImpl, 2));
      // Both withdrawal presenters are DoubleCheck-scoped here, so each lives as long as the
      // retained component instead of one activity instance, and both receive the same shared
      // BalanceRepositoryImpl through case 2.
      this.withdrawalRetailPresenterNewDesignImplProvider = DoubleCheck.provider(new SwitchingProvider<WithdrawalRetailPresenterNewDesignImpl>(singletonCImpl, activityRetainedCImpl, 1));
      this.withdrawalRetailPresenterImplProvider = DoubleCheck.provider(new SwitchingProvider<WithdrawalRetailPresenterImpl>(singletonCImpl, activityRetainedCImpl, 4));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A single provider class serves every binding of this component, chosen by id, so no separate
     * factory class is needed for each binding.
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

      /**
       * The casts are unchecked because one class serves every binding; correctness depends on
       * each id being paired with the matching type parameter in initialize.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dispatches on the id fixed at construction; each case builds its object fresh, and
        // caching is left to the DoubleCheck wrapper around this provider.
        switch (id) {
          case 0: // dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.LifecycleModule.provideActivityRetainedLifecycle()
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // app.android.seven.bank.presenter.WithdrawalRetailPresenterNewDesignImpl 
          return (T) new WithdrawalRetailPresenterNewDesignImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideUserVerificationCheckSubjectProvider.get(), singletonCImpl.provideBalanceBehaviorSubjectProvider.get(), activityRetainedCImpl.balanceRepositoryImplProvider.get(), singletonCImpl.companyCMRepositoryImpl(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.provideRepositoryProvider2.get(), singletonCImpl.resourceManager(), singletonCImpl.provideDestinationChangeNotifierProvider.get());

          case 2: // app.android.seven.base_user.repository.BalanceRepositoryImpl 
          return (T) new BalanceRepositoryImpl(singletonCImpl.provideRxSchedulersProvider.get(), activityRetainedCImpl.balanceEventServiceImplProvider.get(), singletonCImpl.provideBalanceBehaviorSubjectProvider.get(), singletonCImpl.provideNetworkMonitorProvider2.get(), singletonCImpl.userApi2());

          case 3: // app.android.seven.base_user.eventservices.BalanceEventServiceImpl 
          return (T) new BalanceEventServiceImpl();

          case 4: // app.android.seven.bank.presenter.WithdrawalRetailPresenterImpl 
          return (T) new WithdrawalRetailPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRepositoryProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideUserVerificationCheckSubjectProvider.get(), singletonCImpl.provideBalanceBehaviorSubjectProvider.get(), activityRetainedCImpl.balanceRepositoryImplProvider.get(), singletonCImpl.companyCMRepositoryImpl(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.provideDestinationChangeNotifierProvider.get());

          // Reached only when an id has no case, so adding a provider in initialize without a
          // matching case fails here on the first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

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
      // The holder is required: build() throws when it is unset, although ActivityRetainedCImpl's
      // initialize does not read it.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCImpl extends SportsbookApp_HiltComponents.ActivityC {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SingletonCImpl singletonCImpl;

    /**
     * Passed into this component's SwitchingProviders next to the retained and singleton
     * components, so bindings here can use all three scopes.
     */
    private final ActivityCImpl activityCImpl = this;

    Provider<ProvidersListToDepositList> providersListToDepositListProvider;

    Provider<ProvidersListToWithdrawalList> providersListToWithdrawalListProvider;

    Provider<BankRepositoryImpl> bankRepositoryImplProvider;

    Provider<BankRepository> provideRepositoryProvider;

    Provider<SMTCtoSMTicket> sMTCtoSMTicketProvider;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      initialize(activityParam);

    }

    BankAccountRegistrationPresenterImpl bankAccountRegistrationPresenterImpl() {
      // Every presenter factory in this class builds a new presenter with its own
      // CompositeDisposable from provideCompositeDisposable, so disposing one presenter's
      // subscriptions leaves the others alone.
      return new BankAccountRegistrationPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get());
    }

    ForgotPasswordPresenterImpl forgotPasswordPresenterImpl() {
      return new ForgotPasswordPresenterImpl(AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.provideRxSchedulersProvider.get(), singletonCImpl.forgotPasswordApi(), singletonCImpl.string(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideInfoProvider.get());
    }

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
     * Not cached, so each call makes a new ResourceManager around the application context, never
     * the activity context, even though it is built in the activity component.
     */
    ResourceManager resourceManager() {
      return new ResourceManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Builds a new repository on each call, so ArticleDetailsPresenterImpl and
     * RegistrationPresenterImpl never share one instance.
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

    /**
     * Receives the provider itself, so the helper decides when and how often a mapper is built.
     */
    TicketCheckHelper ticketCheckHelper() {
      return new TicketCheckHelper(sMTCtoSMTicketProvider);
    }

    TicketCheckPresenterImpl ticketCheckPresenterImpl() {
      return new TicketCheckPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), singletonCImpl.ticketCheckRepositoryImpl(), singletonCImpl.menuRepositoryImpl(), sMTCtoSMTicketProvider, singletonCImpl.provideDestinationChangeNotifierProvider.get(), singletonCImpl.appSettingsRepositoryImpl(), ticketCheckHelper());
    }

    AjsRepositoryImpl ajsRepositoryImpl() {
      return new AjsRepositoryImpl(singletonCImpl.clientRepo(), singletonCImpl.companyCMRepositoryImpl());
    }

    AjsJackpotPresenterImpl ajsJackpotPresenterImpl() {
      return new AjsJackpotPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), ajsRepositoryImpl(), singletonCImpl.provideAnalyticsManagerProvider.get());
    }

    AccountClosurePresenterImpl accountClosurePresenterImpl() {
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
      return new BankPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), singletonCImpl.bankInfoApi(), singletonCImpl.provideInfoProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());
    }

    DepositMtsPresenterImpl depositMtsPresenterImpl() {
      return new DepositMtsPresenterImpl(singletonCImpl.provideRxSchedulersProvider.get(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(), provideRepositoryProvider.get(), singletonCImpl.provideInfoMessageNotifierProvider.get());
    }

    private void initialize(final Activity activityParam) {
      // These providers are not wrapped, so each get() builds a new mapper; only the bank
      // repository is cached in this component.
      this.providersListToDepositListProvider = new SwitchingProvider<ProvidersListToDepositList>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1);
      this.providersListToWithdrawalListProvider = new SwitchingProvider<ProvidersListToWithdrawalList>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2);
      this.bankRepositoryImplProvider = new SwitchingProvider<BankRepositoryImpl>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
      // SingleCheck caches the first BankRepositoryImpl for this activity component without
      // locking, so every bank presenter built from this activity shares one repository, while a
      // new activity gets a new one. bankRepositoryImplProvider itself stays unscoped.
      this.provideRepositoryProvider = SingleCheck.provider(bankRepositoryImplProvider);
      // Left unscoped and handed over as a provider, not an instance, so TicketCheckHelper and
      // TicketCheckPresenterImpl can ask for a new SMTCtoSMTicket on each use.
      this.sMTCtoSMTicketProvider = new SwitchingProvider<SMTCtoSMTicket>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      // Delegates to the singleton-side injector, so SplashActivity only receives members bound at
      // singleton scope and none from this activity component.
      injectSplashActivity2(splashActivity);
    }
  }
}
