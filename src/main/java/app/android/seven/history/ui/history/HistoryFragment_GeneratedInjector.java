/*
 * Declares the hook through which a component injects a HistoryFragment's members.
 */
package app.android.seven.history.ui.history;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
