/*
 * Dagger factory for the app's SharedPreferences. get() takes a Context from its provider and
 * passes it to AppModule.provideAppPreferences. The factory keeps no instance of its own, so each
 * get() calls the module again, and a null result throws a NullPointerException from
 * checkNotNullFromProvides.
 */
package app.android.seven.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideAppPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideAppPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAppPreferences(contextProvider.get());
  }

  public static AppModule_ProvideAppPreferencesFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAppPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideAppPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppPreferences(context));
  }
}
