/*
 * Entry point the component uses to inject a LiveTournamentViewFragment.
 */
package app.android.seven.liveeventview.view.fragment;

public interface LiveTournamentViewFragment_GeneratedInjector {
  void injectLiveTournamentViewFragment(LiveTournamentViewFragment liveTournamentViewFragment);
}
