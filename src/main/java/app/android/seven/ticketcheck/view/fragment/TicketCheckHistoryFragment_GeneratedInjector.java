/*
 * Declares the method a component uses to inject a TicketCheckHistoryFragment.
 */
package app.android.seven.ticketcheck.view.fragment;

public interface TicketCheckHistoryFragment_GeneratedInjector {
  void injectTicketCheckHistoryFragment(TicketCheckHistoryFragment ticketCheckHistoryFragment);
}
