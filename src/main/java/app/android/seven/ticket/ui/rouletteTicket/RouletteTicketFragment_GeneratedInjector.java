/*
 * Lets the injection component fill a RouletteTicketFragment's injected members.
 */
package app.android.seven.ticket.ui.rouletteTicket;

public interface RouletteTicketFragment_GeneratedInjector {
  void injectRouletteTicketFragment(RouletteTicketFragment rouletteTicketFragment);
}
