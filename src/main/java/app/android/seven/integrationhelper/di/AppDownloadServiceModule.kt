/*
 * Dagger module that builds the AppDownloadApi implementation from whichever Retrofit instance the
 * graph provides.
 */
package app.android.seven.integrationhelper.di

import app.android.seven.integrationhelper.api.AppDownloadApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object AppDownloadServiceModule {

    @Provides
    fun provideAppDownloadService(retrofit: Retrofit): AppDownloadApi =
        retrofit.create(AppDownloadApi::class.java)
}
