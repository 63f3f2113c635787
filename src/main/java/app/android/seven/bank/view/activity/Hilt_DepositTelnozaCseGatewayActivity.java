/*
 * Injects DepositTelnozaCseGatewayActivity once its context is available. The constructor adds a
 * listener that calls inject, and inject asks this activity's component holder for the component
 * and passes the activity to it.
 */
package app.android.seven.bank.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base for DepositTelnozaCseGatewayActivity; the injector cast needs the component to
 * implement that interface.
 */
public abstract class Hilt_DepositTelnozaCseGatewayActivity extends BaseCompatActivity {
  /**
   * Starts false and is only ever set to true, making injection a one-time step per activity
   * object even if inject is reached again.
   */
  private boolean injected = false;

  Hilt_DepositTelnozaCseGatewayActivity() {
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
    if (!injected) {
      injected = true;
      ((DepositTelnozaCseGatewayActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectDepositTelnozaCseGatewayActivity(UnsafeCasts.<DepositTelnozaCseGatewayActivity>unsafeCast(this));
    }
  }
}
