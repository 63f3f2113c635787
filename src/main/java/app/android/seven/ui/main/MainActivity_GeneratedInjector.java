/*
 * Declares the method a component implements to inject MainActivity's fields.
 */
package app.android.seven.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
