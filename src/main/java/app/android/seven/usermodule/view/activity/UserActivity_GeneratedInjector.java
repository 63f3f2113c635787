package app.android.seven.usermodule.view.activity;

/**
 * A generated entry point for Hilt members injection.
 */
public interface UserActivity_GeneratedInjector {
  /**
   * Injects the dependencies into the given {@link UserActivity}
   */
  void injectUserActivity(UserActivity userActivity);
}
