/*
 * Supplies the app language string to Dagger. The preferences come from the injected provider on
 * every get and are handed to the module's provideAppLanguage, whose result must be non-null.
 * Because the factory keeps a provider, create builds a new factory on each call.
 */
package app.android.seven.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideAppLanguageFactory implements Factory<String> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private AppModule_ProvideAppLanguageFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public String get() {
    // The preferences are fetched at each get, not when the factory is constructed.
    return provideAppLanguage(sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideAppLanguageFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideAppLanguageFactory(sharedPreferencesProvider);
  }

  public static String provideAppLanguage(SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing language fails here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppLanguage(sharedPreferences));
  }
}
