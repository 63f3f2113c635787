/*
 * Contract a component implements to inject fields of WithdrawalActivity.
 */
package app.android.seven.bank.view.activity;

public interface WithdrawalActivity_GeneratedInjector {
  void injectWithdrawalActivity(WithdrawalActivity withdrawalActivity);
}
