/*
 * Lets the dependency graph fill the injected fields of a KenoTicketFragment.
 */
package app.android.seven.ticket.ui.kenoTicket;

public interface KenoTicketFragment_GeneratedInjector {
  void injectKenoTicketFragment(KenoTicketFragment kenoTicketFragment);
}
