/*
 * Generic base for LoyaltyActivity that carries the view and presenter types through to
 * BaseActivity and delays injection until a Context is available. The constructor registers a
 * listener that calls inject. inject then obtains the component from this activity, cast to the
 * component holder, and has it fill the LoyaltyActivity fields.
 */
package app.android.seven.offers.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseActivity;
import app.android.seven.base.mvp.BasePresenter;
import app.android.seven.base.mvp.BaseView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoyaltyActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> {
  private boolean injected = false;

  Hilt_LoyaltyActivity() {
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
    // The flag is set before injecting, so any later call, from the listener or elsewhere, is
    // skipped.
    if (!injected) {
      injected = true;
      ((LoyaltyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoyaltyActivity((LoyaltyActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
