/*
 * Wires DepositActivity to its component: a context-available listener registered during
 * construction calls inject, which runs the component's injectDepositActivity on this object.
 */
package app.android.seven.bank.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DepositActivity extends BaseCompatActivity {
  private boolean injected = false;

  Hilt_DepositActivity() {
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
    // Guard so injection happens only once per object. The component cast requires the component
    // to implement DepositActivity_GeneratedInjector; otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((DepositActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectDepositActivity(UnsafeCasts.<DepositActivity>unsafeCast(this));
    }
  }
}
