package app.android.seven.usermodule.view.activity;

/**
 * A generated entry point for Hilt members injection.
 */
public interface SsbtLoginActivity_GeneratedInjector {
  /**
   * Injects the dependencies into the given {@link SsbtLoginActivity}
   */
  void injectSsbtLoginActivity(SsbtLoginActivity ssbtLoginActivity);
}
