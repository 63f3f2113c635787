/*
 * Base for ForgotPasswordActivity that injects it through the component it holds. The constructor
 * registers a listener, and when the context becomes available the listener calls inject().
 * inject() casts this to the component holder, and the component to
 * ForgotPasswordActivity_GeneratedInjector.
 */
package app.android.seven.forgotpassword.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseActivity;
import app.android.seven.base.mvp.BasePresenter;
import app.android.seven.base.mvp.BaseView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ForgotPasswordActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> {
  private boolean injected = false;

  Hilt_ForgotPasswordActivity() {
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
    // The flag makes injection run at most once, even if inject() is reached again.
    if (!injected) {
      injected = true;
      ((ForgotPasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectForgotPasswordActivity(UnsafeCasts.<ForgotPasswordActivity>unsafeCast(this));
    }
  }
}
