/*
 * Contract a component fulfils to inject the fields of a ChangeSecurityQuestionActivity instance.
 */
package app.android.seven.usermodule.view.activity;

public interface ChangeSecurityQuestionActivity_GeneratedInjector {
  void injectChangeSecurityQuestionActivity(
      ChangeSecurityQuestionActivity changeSecurityQuestionActivity);
}
