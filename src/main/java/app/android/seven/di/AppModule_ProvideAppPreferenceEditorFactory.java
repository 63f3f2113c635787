/*
 * Supplies a SharedPreferences.Editor to Dagger. Each get first obtains SharedPreferences from the
 * stored provider, then asks the module's provideAppPreferenceEditor for the editor. The result is
 * null-checked, and create wraps the given provider in a new factory.
 */
package app.android.seven.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideAppPreferenceEditorFactory implements Factory<SharedPreferences.Editor> {
  /**
   * Resolved on every get call; the factory never caches the preferences or the editor it returns.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private AppModule_ProvideAppPreferenceEditorFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferences.Editor get() {
    return provideAppPreferenceEditor(sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideAppPreferenceEditorFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideAppPreferenceEditorFactory(sharedPreferencesProvider);
  }

  public static SharedPreferences.Editor provideAppPreferenceEditor(
      SharedPreferences sharedPreferences) {
    // A null editor from the module throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppPreferenceEditor(sharedPreferences));
  }
}
