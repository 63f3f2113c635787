/*
 * Declares the single method through which Dagger injects dependencies into
 * VirtualDragRacesTicketFragment.
 */
package app.android.seven.ticket.ui.virtualDragRacesTicket;

public interface VirtualDragRacesTicketFragment_GeneratedInjector {
  void injectVirtualDragRacesTicketFragment(
      VirtualDragRacesTicketFragment virtualDragRacesTicketFragment);
}
