/*
 * Base activity that injects AjsJackpotActivity's members as soon as the activity has a Context.
 * The constructor registers an OnContextAvailableListener whose callback runs inject(). inject
 * treats this object as a GeneratedComponentManagerHolder, casts its component to
 * AjsJackpotActivity_GeneratedInjector and passes itself in as an AjsJackpotActivity. The runtime
 * object must fit both casts, or a ClassCastException follows.
 */
package app.android.seven.ui.ajs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseActivity;
import app.android.seven.base.mvp.BasePresenter;
import app.android.seven.base.mvp.BaseView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AjsJackpotActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> {
  private boolean injected = false;

  Hilt_AjsJackpotActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AjsJackpotActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so repeated calls, from the listener or elsewhere, inject
    // at most once.
    if (!injected) {
      injected = true;
      ((AjsJackpotActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAjsJackpotActivity(UnsafeCasts.<AjsJackpotActivity>unsafeCast(this));
    }
  }
}
