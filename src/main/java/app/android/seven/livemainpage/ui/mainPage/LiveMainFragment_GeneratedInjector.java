/*
 * Declares the one method Hilt calls to field-inject a LiveMainFragment.
 */
package app.android.seven.livemainpage.ui.mainPage;

public interface LiveMainFragment_GeneratedInjector {
  void injectLiveMainFragment(LiveMainFragment liveMainFragment);
}
