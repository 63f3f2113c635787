/*
 * Builds HistoryApi from the Retrofit instance qualified auth_retro, whose base URL serves the
 * relative endpoints.
 */
package app.android.seven.history.di

import app.android.seven.history.api.HistoryApi

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
object HistoryServiceModule {

    @Provides
    fun provideHistoryService(
        @Named("auth_retro") retrofit: Retrofit
    ): HistoryApi = retrofit.create(HistoryApi::class.java)
}
