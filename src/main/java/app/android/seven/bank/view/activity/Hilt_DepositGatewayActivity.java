/*
 * Gives DepositGatewayActivity its injected fields once a context is available, through a listener
 * registered in the constructor that calls inject.
 */
package app.android.seven.bank.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DepositGatewayActivity extends BaseCompatActivity {
  private boolean injected = false;

  Hilt_DepositGatewayActivity() {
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
    // Only the first call injects. The unchecked casts assume this object is a
    // DepositGatewayActivity and that its component implements
    // DepositGatewayActivity_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((DepositGatewayActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectDepositGatewayActivity(UnsafeCasts.<DepositGatewayActivity>unsafeCast(this));
    }
  }
}
