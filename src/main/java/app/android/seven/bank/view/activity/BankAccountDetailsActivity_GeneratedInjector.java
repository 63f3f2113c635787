/*
 * Contract a component implements to inject fields of BankAccountDetailsActivity.
 */
package app.android.seven.bank.view.activity;

public interface BankAccountDetailsActivity_GeneratedInjector {
  void injectBankAccountDetailsActivity(BankAccountDetailsActivity bankAccountDetailsActivity);
}
