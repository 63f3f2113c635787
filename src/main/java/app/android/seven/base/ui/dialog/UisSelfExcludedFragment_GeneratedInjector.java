/*
 * Declares the hook that injects dependencies into a UisSelfExcludedFragment instance.
 */
package app.android.seven.base.ui.dialog;

public interface UisSelfExcludedFragment_GeneratedInjector {
  void injectUisSelfExcludedFragment(UisSelfExcludedFragment basePage);
}
