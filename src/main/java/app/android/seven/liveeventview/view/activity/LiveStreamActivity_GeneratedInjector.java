/*
 * Entry point that Hilt_LiveStreamActivity reaches through its component to inject a
 * LiveStreamActivity.
 */
package app.android.seven.liveeventview.view.activity;

public interface LiveStreamActivity_GeneratedInjector {
  void injectLiveStreamActivity(LiveStreamActivity liveStreamActivity);
}
