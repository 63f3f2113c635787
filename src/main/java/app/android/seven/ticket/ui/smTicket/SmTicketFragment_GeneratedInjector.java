/*
 * Contract through which a Hilt component injects dependencies into a given SmTicketFragment
 * instance.
 */
package app.android.seven.ticket.ui.smTicket;

public interface SmTicketFragment_GeneratedInjector {
  void injectSmTicketFragment(SmTicketFragment smTicketFragment);
}
