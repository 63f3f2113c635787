/*
 * Declares one method an injector implements to inject a DepositFastTelnozaCseFragment.
 */
package app.android.seven.bank.view.ui.fastDeposit;

public interface DepositFastTelnozaCseFragment_GeneratedInjector {
  void injectDepositFastTelnozaCseFragment(
      DepositFastTelnozaCseFragment depositFastTelnozaCseFragment);
}
