/*
 * Declares the single method through which a Dagger component injects a LuckyXFragment.
 */
package app.android.seven.ticket.ui.luckyXTicket;

public interface LuckyXFragment_GeneratedInjector {
  void injectLuckyXFragment(LuckyXFragment luckyXFragment);
}
