/*
 * Base class for CasinoGameActivity that requests field injection once the activity's context
 * becomes available. The constructor registers the listener. inject casts this activity to its
 * component holder and to the injector interface, then injects the activity's fields.
 */
package app.android.seven.casinointegration.ui.game;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CasinoGameActivity extends BaseCompatActivity {
  private boolean injected = false;

  Hilt_CasinoGameActivity() {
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
    // The flag makes every call after the first do nothing, whether it comes from the listener or
    // from another caller.
    if (!injected) {
      injected = true;
      ((CasinoGameActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectCasinoGameActivity(UnsafeCasts.<CasinoGameActivity>unsafeCast(this));
    }
  }
}
