/*
 * Hilt_SplashActivity.inject casts the activity's component to this interface to fill a
 * SplashActivity.
 */
package app.android.seven.appsplash.ui.splash;

/**
 * Hilt component entry point that fills the injected fields of a SplashActivity.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
