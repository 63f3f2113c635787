/*
 * Contract through which a Hilt component injects dependencies into a given SmWebCodeFragment
 * instance.
 */
package app.android.seven.ticket.ui.smWebCodeTicket;

public interface SmWebCodeFragment_GeneratedInjector {
  void injectSmWebCodeFragment(SmWebCodeFragment smWebCodeFragment);
}
