/*
 * Lets the dependency graph fill the injected fields of a SettingsFragment.
 */
package app.android.seven.settings.view.fragment;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
