/*
 * Declares the single method a component implements to inject BottomNavigationDialogFragment.
 */
package app.android.seven.ui.main;

public interface BottomNavigationDialogFragment_GeneratedInjector {
  void injectBottomNavigationDialogFragment(
      BottomNavigationDialogFragment bottomNavigationDialogFragment);
}
