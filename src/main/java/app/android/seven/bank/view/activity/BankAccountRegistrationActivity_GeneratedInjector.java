/*
 * Contract a component implements to inject fields of BankAccountRegistrationActivity.
 */
package app.android.seven.bank.view.activity;

public interface BankAccountRegistrationActivity_GeneratedInjector {
  void injectBankAccountRegistrationActivity(
      BankAccountRegistrationActivity bankAccountRegistrationActivity);
}
