/*
 * Defers dependency injection of a RegistrationActivity until its context is available. The
 * constructor registers a listener whose callback calls inject(), which fetches the component
 * through GeneratedComponentManagerHolder and passes it this instance.
 */
package app.android.seven.registration.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseActivity;
import app.android.seven.base.mvp.BasePresenter;
import app.android.seven.base.mvp.BaseView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RegistrationActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> {

  Hilt_RegistrationActivity() {
    _initHiltInternal();
  }

  private boolean injected = false;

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
    // The flag is set before the component call, so later inject() calls do nothing. The casts
    // require this object to be a RegistrationActivity that implements
    // GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((RegistrationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegistrationActivity((RegistrationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
