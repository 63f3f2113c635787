package app.android.seven.usermodule.view.activity;

/**
 * A generated entry point for Hilt members injection.
 */
public interface UserIdentityVerificationActivity_GeneratedInjector {
  /**
   * Injects the dependencies into the given {@link UserIdentityVerificationActivity}
   */
  void injectUserIdentityVerificationActivity(
      UserIdentityVerificationActivity userIdentityVerificationActivity);
}
