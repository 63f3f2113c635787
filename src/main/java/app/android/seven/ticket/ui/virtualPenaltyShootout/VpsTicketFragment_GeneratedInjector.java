/*
 * Declares the single method through which Dagger injects dependencies into VpsTicketFragment.
 */
package app.android.seven.ticket.ui.virtualPenaltyShootout;

public interface VpsTicketFragment_GeneratedInjector {
  void injectVpsTicketFragment(VpsTicketFragment vpsTicketFragment);
}
