/*
 * Supplies the PmSmDataBase instance for dependency injection. get() takes a Context from the
 * injected provider and hands it to the static providePmSmDatabase, which delegates to the
 * PmSmDatabaseModule singleton.
 */
package app.android.seven.pmsmdata.module;

import android.content.Context;

import app.android.seven.pmsmdata.PmSmDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PmSmDatabaseModule_ProvidePmSmDatabaseFactory implements Factory<PmSmDataBase> {
  private final Provider<Context> contextProvider;

  private PmSmDatabaseModule_ProvidePmSmDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PmSmDataBase get() {
    return providePmSmDatabase(contextProvider.get());
  }

  public static PmSmDatabaseModule_ProvidePmSmDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new PmSmDatabaseModule_ProvidePmSmDatabaseFactory(contextProvider);
  }

  public static PmSmDataBase providePmSmDatabase(Context context) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so get() never hands out a null database.
    return Preconditions.checkNotNullFromProvides(PmSmDatabaseModule.INSTANCE.providePmSmDatabase(context));
  }
}
