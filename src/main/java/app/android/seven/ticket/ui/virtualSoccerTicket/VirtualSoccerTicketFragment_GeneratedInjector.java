/*
 * Declares the single method through which Dagger injects dependencies into
 * VirtualSoccerTicketFragment.
 */
package app.android.seven.ticket.ui.virtualSoccerTicket;

public interface VirtualSoccerTicketFragment_GeneratedInjector {
  void injectVirtualSoccerTicketFragment(VirtualSoccerTicketFragment virtualSoccerTicketFragment);
}
