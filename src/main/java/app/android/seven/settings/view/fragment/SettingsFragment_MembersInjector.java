/*
 * Fills the injected fields of a SettingsFragment from three providers. create captures the
 * providers. injectMembers then fetches one value from each provider and writes the presenter and
 * analytics fields through the base fragment's injector helpers. After that it writes the
 * fragment's own sharedPreferenceEditor field. The static injectSharedPreferenceEditor method can
 * also be called directly to set just that one field.
 */
package app.android.seven.settings.view.fragment;

import android.content.SharedPreferences;

import app.android.seven.base.mvp.BaseFragment_MembersInjector;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.settings.presenter.SettingsPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<SharedPreferences.Editor> sharedPreferenceEditorProvider;

  private SettingsFragment_MembersInjector(Provider<SettingsPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<SharedPreferences.Editor> sharedPreferenceEditorProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedPreferenceEditorProvider = sharedPreferenceEditorProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> presenterProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<SharedPreferences.Editor> sharedPreferenceEditorProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider, analyticsProvider, sharedPreferenceEditorProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Base-class fields are set first and the subclass's own field last, so all three are assigned
    // before injectMembers returns. Each call fetches fresh values from the providers.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectSharedPreferenceEditor(instance, sharedPreferenceEditorProvider.get());
  }

  public static void injectSharedPreferenceEditor(SettingsFragment instance,
      SharedPreferences.Editor sharedPreferenceEditor) {
    // This is a direct field write, so sharedPreferenceEditor must stay non-private and visible in
    // this package or this assignment will not compile.
    instance.sharedPreferenceEditor = sharedPreferenceEditor;
  }
}
