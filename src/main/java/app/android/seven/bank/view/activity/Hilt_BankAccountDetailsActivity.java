/*
 * Base for BankAccountDetailsActivity that gets its fields injected once the activity has a
 * context. The constructor registers a listener whose only job is to call inject. inject looks up
 * this activity's component and hands the activity to injectBankAccountDetailsActivity.
 */
package app.android.seven.bank.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BankAccountDetailsActivity extends BaseCompatActivity {
  private boolean injected = false;

  Hilt_BankAccountDetailsActivity() {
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
    // The flag turns any later call into a no-op, so the fields are injected at most once per
    // activity object.
    if (!injected) {
      injected = true;
      ((BankAccountDetailsActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectBankAccountDetailsActivity(UnsafeCasts.<BankAccountDetailsActivity>unsafeCast(this));
    }
  }
}
