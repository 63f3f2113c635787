/*
 * Base for BonusActivity that delays dependency injection until a Context exists. The constructor
 * registers a context-available listener, and that listener calls inject. inject casts this
 * activity to the component holder, takes its component as a BonusActivity_GeneratedInjector, and
 * asks it to fill the BonusActivity fields.
 */
package app.android.seven.offers.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BonusActivity extends BaseCompatActivity {
  private boolean injected = false;

  Hilt_BonusActivity() {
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
    // The injected flag makes repeated calls to inject do nothing, so the fields are filled at
    // most once per activity instance.
    if (!injected) {
      injected = true;
      ((BonusActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBonusActivity((BonusActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
