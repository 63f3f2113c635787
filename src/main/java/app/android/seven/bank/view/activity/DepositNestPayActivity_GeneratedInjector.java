/*
 * Contract a component implements to inject fields of DepositNestPayActivity.
 */
package app.android.seven.bank.view.activity;

public interface DepositNestPayActivity_GeneratedInjector {
  void injectDepositNestPayActivity(DepositNestPayActivity depositNestPayActivity);
}
