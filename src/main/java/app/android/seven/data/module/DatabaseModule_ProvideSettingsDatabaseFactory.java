/*
 * Dagger factory for SettingDataBase. get() takes a Context and passes it to
 * DatabaseModule.provideSettingsDatabase through the static provideSettingsDatabase, whose null
 * check turns a null return into a NullPointerException. The constructor is private, so instances
 * come only from create().
 */
package app.android.seven.data.module;

import android.content.Context;

import app.android.seven.data.SettingDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideSettingsDatabaseFactory implements Factory<SettingDataBase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideSettingsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingDataBase get() {
    return provideSettingsDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideSettingsDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideSettingsDatabaseFactory(contextProvider);
  }

  public static SettingDataBase provideSettingsDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSettingsDatabase(context));
  }
}
