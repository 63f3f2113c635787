/*
 * Dagger factory for MainDataBase. get() takes a Context from its provider and passes it to
 * DatabaseModule.provideDatabase through the static provideDatabase. Each get() calls the module
 * again, and a null result throws a NullPointerException from checkNotNullFromProvides.
 */
package app.android.seven.data.module;

import android.content.Context;

import app.android.seven.data.MainDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<MainDataBase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainDataBase get() {
    return provideDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(contextProvider);
  }

  public static MainDataBase provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(context));
  }
}
