/*
 * Entry point the component uses to inject a LiveStatisticFragment.
 */
package app.android.seven.liveeventview.view.fragment;

public interface LiveStatisticFragment_GeneratedInjector {
  void injectLiveStatisticFragment(LiveStatisticFragment liveStatisticFragment);
}
