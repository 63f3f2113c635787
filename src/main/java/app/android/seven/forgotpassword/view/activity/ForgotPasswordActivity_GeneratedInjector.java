/*
 * Declares the hook the component implements to inject ForgotPasswordActivity's fields.
 */
package app.android.seven.forgotpassword.view.activity;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
