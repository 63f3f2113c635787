/*
 * Declares the single call a component uses to inject a TicketCheckActivity.
 */
package app.android.seven.ticketcheck.view.activity;

public interface TicketCheckActivity_GeneratedInjector {
  void injectTicketCheckActivity(TicketCheckActivity unused);
}
