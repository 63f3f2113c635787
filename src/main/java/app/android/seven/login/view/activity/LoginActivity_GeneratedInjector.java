/*
 * Declares the single method through which the activity component fills in LoginActivity's
 * injected members.
 */
package app.android.seven.login.view.activity;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
