/*
 * Declares the method a component uses to inject an AjsJackpotActivity; Hilt_AjsJackpotActivity
 * casts its component to this type.
 */
package app.android.seven.ui.ajs;

public interface AjsJackpotActivity_GeneratedInjector {
  void injectAjsJackpotActivity(AjsJackpotActivity ajsJackpotActivity);
}
