/*
 * Declares the one method through which a LiveTicketFragment receives its injected dependencies.
 */
package app.android.seven.ticket.ui.liveTicket;

public interface LiveTicketFragment_GeneratedInjector {
  void injectLiveTicketFragment(LiveTicketFragment liveTicketFragment);
}
