/*
 * Declares the one method through which a LuckySixFragment receives its injected dependencies.
 */
package app.android.seven.ticket.ui.luckySixTicket;

public interface LuckySixFragment_GeneratedInjector {
  void injectLuckySixFragment(LuckySixFragment luckySixFragment);
}
