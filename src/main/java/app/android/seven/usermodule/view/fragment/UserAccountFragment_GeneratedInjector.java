package app.android.seven.usermodule.view.fragment;

/**
 * A generated entry point for Hilt members injection.
 */
public interface UserAccountFragment_GeneratedInjector {
  /**
   * Injects the dependencies into the given {@link UserAccountFragment}
   */
  void injectUserAccountFragment(UserAccountFragment userAccountFragment);
}
