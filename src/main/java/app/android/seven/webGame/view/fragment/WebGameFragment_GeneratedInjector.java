/*
 * Lets Dagger inject dependencies into a WebGameFragment through injectWebGameFragment.
 */
package app.android.seven.webGame.view.fragment;

public interface WebGameFragment_GeneratedInjector {
  void injectWebGameFragment(WebGameFragment fragment);
}
