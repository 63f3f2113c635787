/*
 * Declares the component method that injects a ResendEmailVerificationActivity's members.
 */
package app.android.seven.usermodule.view.activity;

public interface ResendEmailVerificationActivity_GeneratedInjector {
  void injectResendEmailVerificationActivity(
      ResendEmailVerificationActivity resendEmailVerificationActivity);
}
