/*
 * Base class that injects LoginActivity's dependencies through its activity component when a
 * context first becomes available. A one-shot flag makes any later trigger do nothing.
 */
package app.android.seven.login.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseActivity;
import app.android.seven.base.mvp.BasePresenter;
import app.android.seven.base.mvp.BaseView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> {
  /**
   * Guards inject so that injectLoginActivity runs at most once per activity instance, even if
   * inject is reached from more than one path.
   */
  private boolean injected = false;

  Hilt_LoginActivity() {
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
    // The casts assume this object is both a LoginActivity and a GeneratedComponentManagerHolder.
    // A subclass that is neither fails here with a ClassCastException.
    if (!injected) {
      injected = true;
      ((LoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoginActivity((LoginActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
