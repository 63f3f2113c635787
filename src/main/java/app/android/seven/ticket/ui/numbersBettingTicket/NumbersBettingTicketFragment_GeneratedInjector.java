/*
 * Declares the single method through which a Dagger component injects a
 * NumbersBettingTicketFragment.
 */
package app.android.seven.ticket.ui.numbersBettingTicket;

public interface NumbersBettingTicketFragment_GeneratedInjector {
  void injectNumbersBettingTicketFragment(NumbersBettingTicketFragment numbersBettingTicketFragment);
}
