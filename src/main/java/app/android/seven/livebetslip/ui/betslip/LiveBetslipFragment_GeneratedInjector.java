/*
 * Declares the entry point that injects dependencies into a LiveBetslipFragment.
 */
package app.android.seven.livebetslip.ui.betslip;

public interface LiveBetslipFragment_GeneratedInjector {
  void injectLiveBetslipFragment(LiveBetslipFragment liveBetslipFragment);
}
