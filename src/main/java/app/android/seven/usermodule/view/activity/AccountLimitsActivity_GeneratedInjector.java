/*
 * Declares the one method a component implements to inject AccountLimitsActivity.
 */
package app.android.seven.usermodule.view.activity;

public interface AccountLimitsActivity_GeneratedInjector {
  void injectAccountLimitsActivity(AccountLimitsActivity accountLimitsActivity);
}
