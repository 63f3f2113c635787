/*
 * Declares one hook for injecting dependencies into a LiveSplashFragment instance.
 */
package app.android.seven.livesplash.view.fragment;

public interface LiveSplashFragment_GeneratedInjector {
  void injectLiveSplashFragment(LiveSplashFragment liveSplashFragment);
}
