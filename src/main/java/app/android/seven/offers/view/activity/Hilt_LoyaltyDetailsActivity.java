/*
 * Generic base for LoyaltyDetailsActivity that passes its view and presenter types to BaseActivity
 * and delays injection until a Context is available. The constructor registers a context-available
 * listener that calls inject. inject casts this activity to the component holder and hands it to
 * the component's injectLoyaltyDetailsActivity, guarded so this happens once.
 */
package app.android.seven.offers.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseActivity;
import app.android.seven.base.mvp.BasePresenter;
import app.android.seven.base.mvp.BaseView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoyaltyDetailsActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> {
  private boolean injected = false;

  Hilt_LoyaltyDetailsActivity() {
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
      // Setting the flag first keeps a second inject call from filling the fields again.
      injected = true;
      ((LoyaltyDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoyaltyDetailsActivity((LoyaltyDetailsActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
