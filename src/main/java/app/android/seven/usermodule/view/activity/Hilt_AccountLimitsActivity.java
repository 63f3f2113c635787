/*
 * Hooks AccountLimitsActivity into its component: a listener added in the constructor runs
 * inject() when a Context appears, and inject() sets the flag, then asks the holder's component to
 * inject the activity.
 */
package app.android.seven.usermodule.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountLimitsActivity extends BaseCompatActivity {
  /**
   * Set before the component call, so a repeat inject() does nothing.
   */
  private boolean injected = false;

  Hilt_AccountLimitsActivity() {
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
    if (!injected) {
      injected = true;
      ((AccountLimitsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAccountLimitsActivity(UnsafeCasts.<AccountLimitsActivity>unsafeCast(this));
    }
  }
}
