/*
 * Makes SplashActivity inject itself as soon as it has a context. The constructor registers a
 * listener, and the listener calls inject(), which casts this activity to
 * GeneratedComponentManagerHolder, casts its component to SplashActivity_GeneratedInjector and
 * fills the fields. Because inject overrides BaseCompatActivity's version, any call to it from the
 * base class goes through the same guard.
 */
package app.android.seven.appsplash.ui.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.android.seven.base.mvp.BaseCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SplashActivity that injects its members once, when the context first becomes available.
 */
public abstract class Hilt_SplashActivity extends BaseCompatActivity {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_SplashActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until a context exists, because the component lookup needs the attached
    // activity.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag keeps a second context callback from injecting the members twice.
    if (!injected) {
      injected = true;
      ((SplashActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }
}
