/*
 * Entry point the component uses to inject a LiveEventViewFragment.
 */
package app.android.seven.liveeventview.view.fragment;

public interface LiveEventViewFragment_GeneratedInjector {
  void injectLiveEventViewFragment(LiveEventViewFragment liveEventViewFragment);
}
