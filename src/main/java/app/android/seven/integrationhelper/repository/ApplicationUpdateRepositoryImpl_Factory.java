/*
 * Builds ApplicationUpdateRepositoryImpl for a Dagger graph from two providers, one for the
 * AppDownloadApi and one for a File. Each get() asks both providers again and passes the values,
 * API first, to the constructor through newInstance. Whether instances are shared therefore
 * depends on those providers.
 */
package app.android.seven.integrationhelper.repository;

import app.android.seven.integrationhelper.api.AppDownloadApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.io.File;

public final class ApplicationUpdateRepositoryImpl_Factory implements Factory<ApplicationUpdateRepositoryImpl> {
  private final Provider<AppDownloadApi> appDownloadApiProvider;

  private final Provider<File> appExternalCacheFileProvider;

  private ApplicationUpdateRepositoryImpl_Factory(Provider<AppDownloadApi> appDownloadApiProvider,
      Provider<File> appExternalCacheFileProvider) {
    this.appDownloadApiProvider = appDownloadApiProvider;
    this.appExternalCacheFileProvider = appExternalCacheFileProvider;
  }

  @Override
  public ApplicationUpdateRepositoryImpl get() {
    return newInstance(appDownloadApiProvider.get(), appExternalCacheFileProvider.get());
  }

  public static ApplicationUpdateRepositoryImpl_Factory create(
      Provider<AppDownloadApi> appDownloadApiProvider,
      Provider<File> appExternalCacheFileProvider) {
    return new ApplicationUpdateRepositoryImpl_Factory(appDownloadApiProvider, appExternalCacheFileProvider);
  }

  /**
   * Lets callers build the repository directly, with the same argument order as get() and without
   * providers; no null check is made here.
   */
  public static ApplicationUpdateRepositoryImpl newInstance(AppDownloadApi appDownloadApi,
      File appExternalCacheFile) {
    return new ApplicationUpdateRepositoryImpl(appDownloadApi, appExternalCacheFile);
  }
}
