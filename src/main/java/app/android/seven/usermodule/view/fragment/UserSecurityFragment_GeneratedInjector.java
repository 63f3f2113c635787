package app.android.seven.usermodule.view.fragment;

/**
 * A generated entry point for Hilt members injection.
 */
public interface UserSecurityFragment_GeneratedInjector {
  /**
   * Injects the dependencies into the given {@link UserSecurityFragment}
   */
  void injectUserSecurityFragment(UserSecurityFragment userSecurityFragment);
}
