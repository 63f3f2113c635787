/*
 * Base for WithdrawalActivity that registers, during construction, a listener which calls inject
 * when a context becomes available, so subclasses need no injection code of their own.
 */
package app.android.seven.bank.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WithdrawalActivity extends BaseCompatActivity {
  private boolean injected = false;

  Hilt_WithdrawalActivity() {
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
    // Skips work after the first call. The first call reaches the component through this object's
    // GeneratedComponentManagerHolder view and injects the WithdrawalActivity fields.
    if (!injected) {
      injected = true;
      ((WithdrawalActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectWithdrawalActivity(UnsafeCasts.<WithdrawalActivity>unsafeCast(this));
    }
  }
}
