/*
 * Lets the injection component fill a RaceTicketFragment's injected members.
 */
package app.android.seven.ticket.ui.raceTicket;

public interface RaceTicketFragment_GeneratedInjector {
  void injectRaceTicketFragment(RaceTicketFragment raceTicketFragment);
}
