/*
 * Declares the single call that fills AccountClosureActivity's injected members from a component.
 */
package app.android.seven.usermodule.view.activity;

public interface AccountClosureActivity_GeneratedInjector {
  void injectAccountClosureActivity(AccountClosureActivity accountClosureActivity);
}
