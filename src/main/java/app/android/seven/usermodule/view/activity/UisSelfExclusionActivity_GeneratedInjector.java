package app.android.seven.usermodule.view.activity;

/**
 * A generated entry point for Hilt members injection.
 */
public interface UisSelfExclusionActivity_GeneratedInjector {
  /**
   * Injects the dependencies into the given {@link UisSelfExclusionActivity}
   */
  void injectUisSelfExclusionActivity(UisSelfExclusionActivity uisSelfExclusionActivity);
}
