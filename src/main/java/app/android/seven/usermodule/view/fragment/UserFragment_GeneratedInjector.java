package app.android.seven.usermodule.view.fragment;

/**
 * A generated entry point for Hilt members injection.
 */
public interface UserFragment_GeneratedInjector {
  /**
   * Injects the dependencies into the given {@link UserFragment}
   */
  void injectUserFragment(UserFragment userFragment);
}
