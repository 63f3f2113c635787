package app.android.seven.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.io.File;

/**
 * Supplies an external cache directory File to Dagger. Each get takes a Context from the stored
 * provider and asks the module's provideExternalCacheDir for the directory. create builds a new
 * factory around the provider.
 */
public final class AppModule_ProvideExternalCacheDirFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideExternalCacheDirFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideExternalCacheDir(contextProvider.get());
  }

  public static AppModule_ProvideExternalCacheDirFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideExternalCacheDirFactory(contextProvider);
  }

  public static File provideExternalCacheDir(Context context) {
    // Unlike the other providers, this returns the module's result without
    // checkNotNullFromProvides, so a null from the module reaches the caller.
    return AppModule.INSTANCE.provideExternalCacheDir(context);
  }
}
