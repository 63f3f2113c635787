/*
 * Supplies a LiveDataBase to a Dagger graph. get() pulls a Context from the held provider and
 * passes it to the static provideLiveDatabase. That method delegates to the module's INSTANCE and
 * rejects a null result.
 */
package app.android.seven.livedata.module;

import android.content.Context;

import app.android.seven.livedata.LiveDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LiveDatabaseModule_ProvideLiveDatabaseFactory implements Factory<LiveDataBase> {
  private final Provider<Context> contextProvider;

  private LiveDatabaseModule_ProvideLiveDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveDataBase get() {
    // Nothing is cached here, so each call fetches a Context and asks the module again.
    return provideLiveDatabase(contextProvider.get());
  }

  public static LiveDatabaseModule_ProvideLiveDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new LiveDatabaseModule_ProvideLiveDatabaseFactory(contextProvider);
  }

  public static LiveDataBase provideLiveDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(LiveDatabaseModule.INSTANCE.provideLiveDatabase(context));
  }
}
