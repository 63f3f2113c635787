/*
 * Declares the method a component uses to inject a BalanceMenuFragment.
 */
package app.android.seven.ui.balanceMenu;

public interface BalanceMenuFragment_GeneratedInjector {
  void injectBalanceMenuFragment(BalanceMenuFragment balanceMenuFragment);
}
