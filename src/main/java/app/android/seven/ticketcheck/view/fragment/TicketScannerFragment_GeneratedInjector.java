/*
 * Declares the method a component uses to inject a TicketScannerFragment.
 */
package app.android.seven.ticketcheck.view.fragment;

public interface TicketScannerFragment_GeneratedInjector {
  void injectTicketScannerFragment(TicketScannerFragment ticketScannerFragment);
}
