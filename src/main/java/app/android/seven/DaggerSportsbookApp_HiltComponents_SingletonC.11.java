package app.android.seven;

import app.android.seven.bank.view.activity.BankAccountDetailsActivity;
import app.android.seven.bank.view.activity.BankAccountRegistrationActivity;
import app.android.seven.bank.view.activity.DepositActivity;
import app.android.seven.bank.view.activity.DepositGatewayActivity;
import app.android.seven.bank.view.activity.DepositNestPayActivity;
import app.android.seven.bank.view.activity.DepositTelnozaCseGatewayActivity;
import app.android.seven.bank.view.activity.WithdrawalActivity;
import app.android.seven.base.mvp.BaseCompatActivity;
import app.android.seven.base.ui.companySelection.CompanySelectionActivity;
import app.android.seven.casinointegration.ui.game.CasinoGameActivity;
import app.android.seven.forgotpassword.view.activity.ForgotPasswordActivity;
import app.android.seven.gamification.ui.GamificationActivity;
import app.android.seven.liveeventview.view.activity.LiveStreamActivity;
import app.android.seven.login.view.activity.LoginActivity;
import app.android.seven.offers.view.activity.BonusActivity;
import app.android.seven.offers.view.activity.LoyaltyActivity;
import app.android.seven.offers.view.activity.LoyaltyDetailsActivity;
import app.android.seven.offers.view.activity.SelectedBonusDetailsActivity;
import app.android.seven.promotions.view.activity.ArticleDetailsActivity;
import app.android.seven.registration.view.activity.RegistrationActivity;
import app.android.seven.ticketcheck.view.activity.TicketCheckActivity;
import app.android.seven.ui.ajs.AjsJackpotActivity;
import app.android.seven.ui.main.MainActivity;
import app.android.seven.usermodule.view.activity.AccountClosureActivity;
import app.android.seven.usermodule.view.activity.AccountLimitsActivity;
import app.android.seven.usermodule.view.activity.ChangePasswordActivity;
import app.android.seven.usermodule.view.activity.ChangeSecurityQuestionActivity;
import app.android.seven.usermodule.view.activity.ResendEmailVerificationActivity;
import app.android.seven.usermodule.view.activity.SelfExclusionActivity;
import app.android.seven.usermodule.view.activity.SportNotificationsActivity;
import app.android.seven.usermodule.view.activity.SsbtLoginActivity;
import app.android.seven.usermodule.view.activity.UisSelfExclusionActivity;
import app.android.seven.usermodule.view.activity.UserActivity;
import app.android.seven.usermodule.view.activity.UserIdentityVerificationActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

public final class DaggerSportsbookApp_HiltComponents_SingletonC {

  /**
   * Activity-level component. Each public inject method receives one concrete activity and
   * forwards it to a private helper of the same name with a numeric suffix. Keeping the public
   * overrides as one-line forwards keeps the signatures that
   * SportsbookApp_HiltComponents.ActivityC declares separate from the field-setting work.
   */
  private static final class ActivityCImpl extends SportsbookApp_HiltComponents.ActivityC {
    /**
     * Held so that bindings resolved for an activity can reach application-wide objects. It is
     * shared with the ViewModelC builder created in getHiltInternalFactoryFactory.
     */
    private final SingletonCImpl singletonCImpl;
    /**
     * Parent component that outlives configuration changes. It is passed along with singletonCImpl
     * so view models built for this activity see the same retained scope.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public void injectBonusActivity(BonusActivity bonusActivity) {
      // The helper name carries a trailing 2 so it never collides with this public override of the
      // same base name and parameter type.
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
     * Two classes named ArticleDetailsActivity exist, one in promotions and one in registration.
     * Java picks this overload by the fully qualified parameter type, so the helpers need distinct
     * suffixes (2 and 3). Renaming or moving either class means checking which helper each
     * overload reaches.
     */
    @Override
    public void injectArticleDetailsActivity(app.android.seven.registration.view.activity.ArticleDetailsActivity articleDetailsActivity) {
      // Suffix 3, not 2, because injectArticleDetailsActivity2 already serves the promotions
      // class. Pointing this at the 2 helper would not compile, since that helper takes the other
      // type.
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

    /**
     * Dispatch is on the static type of the argument. Code that holds a subclass as
     * BaseCompatActivity reaches this method rather than the subclass's own inject method.
     */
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

    /**
     * MainActivity has its own entry point, so it goes through injectMainActivity2 rather than the
     * BaseCompatActivity path whenever the caller holds it as MainActivity.
     */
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
      // A new ViewModelCBuilder is created on every call. View model components therefore do not
      // share state through the builder across calls. Both parent components are passed so each
      // built view model component can resolve singleton and retained bindings. getViewModelKeys
      // supplies the set of view model keys this activity may request.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }
  }
}
