/*
 * Lets the injection component fill a PmTicketFragment's injected members.
 */
package app.android.seven.ticket.ui.pmTicket;

public interface PmTicketFragment_GeneratedInjector {
  void injectPmTicketFragment(PmTicketFragment pmTicketFragment);
}
