/*
 * Injects BankAccountRegistrationActivity through its component as soon as the activity's context
 * becomes available. A listener added in the constructor triggers inject, and inject casts this
 * object twice: to GeneratedComponentManagerHolder to reach the component, and to the concrete
 * activity that is passed to the injector.
 */
package app.android.seven.bank.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BankAccountRegistrationActivity extends BaseCompatActivity {
  /**
   * Set before the injector runs, so a second inject call skips injection.
   */
  private boolean injected = false;

  Hilt_BankAccountRegistrationActivity() {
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
      ((BankAccountRegistrationActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectBankAccountRegistrationActivity(UnsafeCasts.<BankAccountRegistrationActivity>unsafeCast(this));
    }
  }
}
