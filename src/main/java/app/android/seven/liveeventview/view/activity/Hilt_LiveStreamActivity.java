/*
 * Base for LiveStreamActivity that runs Dagger injection once the activity's context is available.
 * The constructor registers a listener whose callback calls inject(). inject() gets the component
 * through GeneratedComponentManagerHolder and injects this object as a LiveStreamActivity.
 */
package app.android.seven.liveeventview.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveStreamActivity extends BaseCompatActivity {
  private boolean injected = false;

  Hilt_LiveStreamActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag limits injection to the first call on each instance.
    if (!injected) {
      injected = true;
      ((LiveStreamActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLiveStreamActivity(UnsafeCasts.<LiveStreamActivity>unsafeCast(this));
    }
  }
}
