/*
 * Single entry point a component implements to inject a RegistrationActivity.
 */
package app.android.seven.registration.view.activity;

public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
