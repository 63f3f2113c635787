/*
 * Supplies the Preferences DataStore from AppModule, built from the Context that the injected
 * provider yields. The Context is fetched when get() runs, not at create(). A null result from the
 * module fails through Preconditions.
 */
package app.android.seven.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  /**
   * Read anew on every get(); the factory caches neither the Context nor the DataStore it returns.
   */
  private final Provider<Context> contextProvider;

  private AppModule_ProvideDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDataStore(contextProvider.get());
  }

  public static AppModule_ProvideDataStoreFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataStore(context));
  }
}
