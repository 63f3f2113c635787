/*
 * Base class that injects DepositNestPayActivity through its component. The inject listener is
 * registered in the constructor, so no caller has to trigger injection.
 */
package app.android.seven.bank.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DepositNestPayActivity extends BaseCompatActivity {
  private boolean injected = false;

  Hilt_DepositNestPayActivity() {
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
    // injected is set before the component call, so even if injection throws, later calls will not
    // retry it.
    if (!injected) {
      injected = true;
      ((DepositNestPayActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectDepositNestPayActivity(UnsafeCasts.<DepositNestPayActivity>unsafeCast(this));
    }
  }
}
