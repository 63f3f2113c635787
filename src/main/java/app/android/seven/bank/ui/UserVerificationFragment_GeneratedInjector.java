/*
 * Contract a component implements to inject fields of UserVerificationFragment.
 */
package app.android.seven.bank.ui;

public interface UserVerificationFragment_GeneratedInjector {
  void injectUserVerificationFragment(UserVerificationFragment userVerificationFragment);
}
