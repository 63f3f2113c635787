/*
 * Contract a component implements to inject fields of DepositActivity.
 */
package app.android.seven.bank.view.activity;

public interface DepositActivity_GeneratedInjector {
  void injectDepositActivity(DepositActivity depositActivity);
}
