/*
 * Single-method contract for injecting members of SelfExclusionActivity.
 */
package app.android.seven.usermodule.view.activity;

public interface SelfExclusionActivity_GeneratedInjector {
  void injectSelfExclusionActivity(SelfExclusionActivity selfExclusionActivity);
}
