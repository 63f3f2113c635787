/*
 * Base for SelectedBonusDetailsActivity that delays injection until a Context is available. The
 * constructor registers a listener that calls inject. inject treats this activity as the component
 * holder, casts its component to SelectedBonusDetailsActivity_GeneratedInjector, and has it fill
 * the activity's fields.
 */
package app.android.seven.offers.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectedBonusDetailsActivity extends BaseCompatActivity {
  private boolean injected = false;

  Hilt_SelectedBonusDetailsActivity() {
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
    // The injected flag limits injection to one run per instance, however many times inject is
    // called.
    if (!injected) {
      injected = true;
      ((SelectedBonusDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSelectedBonusDetailsActivity((SelectedBonusDetailsActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
