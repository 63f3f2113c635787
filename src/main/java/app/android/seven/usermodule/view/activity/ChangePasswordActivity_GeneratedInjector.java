/*
 * Contract with one method that injects a ChangePasswordActivity instance's members.
 */
package app.android.seven.usermodule.view.activity;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
