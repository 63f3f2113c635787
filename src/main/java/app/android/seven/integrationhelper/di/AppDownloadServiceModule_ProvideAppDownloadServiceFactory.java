/*
 * Supplies the AppDownloadApi to a Dagger graph. On each get() it asks the Retrofit provider for
 * its instance and passes it to AppDownloadServiceModule.INSTANCE.provideAppDownloadService;
 * create is the only way to build one.
 */
package app.android.seven.integrationhelper.di;

import app.android.seven.integrationhelper.api.AppDownloadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AppDownloadServiceModule_ProvideAppDownloadServiceFactory implements Factory<AppDownloadApi> {
  private final Provider<Retrofit> retrofitProvider;

  private AppDownloadServiceModule_ProvideAppDownloadServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppDownloadApi get() {
    return provideAppDownloadService(retrofitProvider.get());
  }

  public static AppDownloadServiceModule_ProvideAppDownloadServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppDownloadServiceModule_ProvideAppDownloadServiceFactory(retrofitProvider);
  }

  public static AppDownloadApi provideAppDownloadService(Retrofit retrofit) {
    // A null result from the module method ends in a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(AppDownloadServiceModule.INSTANCE.provideAppDownloadService(retrofit));
  }
}
