/*
 * Declares the single method through which a Dagger component injects a NextSixFragment.
 */
package app.android.seven.ticket.ui.nextSixTicket;

public interface NextSixFragment_GeneratedInjector {
  void injectNextSixFragment(NextSixFragment nextSixFragment);
}
