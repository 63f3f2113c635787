package app.android.seven.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

/**
 * Supplies a cache directory File to Dagger. Each get takes a Context from the stored provider and
 * passes it to the module's provideCacheDir. A null directory is rejected, and create returns a
 * fresh factory around the given provider.
 */
public final class AppModule_ProvideCacheDirFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideCacheDirFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // The Context is looked up at each get rather than captured at construction.
    return provideCacheDir(contextProvider.get());
  }

  public static AppModule_ProvideCacheDirFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideCacheDirFactory(contextProvider);
  }

  public static File provideCacheDir(Context context) {
    // Throws NullPointerException if the module yields no directory.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCacheDir(context));
  }
}
