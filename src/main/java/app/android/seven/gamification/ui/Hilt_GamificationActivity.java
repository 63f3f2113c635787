/*
 * Base for GamificationActivity that registers a context-available listener in its constructor.
 * When the listener fires, inject() casts this to the component holder and calls
 * injectGamificationActivity on the component.
 */
package app.android.seven.gamification.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GamificationActivity extends BaseCompatActivity {
  private boolean injected = false;

  Hilt_GamificationActivity() {
    super();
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
    // The flag is set before injecting, so repeat calls, from the listener or elsewhere, do
    // nothing.
    if (!injected) {
      injected = true;
      ((GamificationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGamificationActivity(UnsafeCasts.<GamificationActivity>unsafeCast(this));
    }
  }
}
