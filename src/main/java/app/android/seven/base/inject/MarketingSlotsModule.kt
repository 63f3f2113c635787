/*
 * Creates the MarketingSlotsApi Retrofit service for injection.
 */
package app.android.seven.base.inject

import app.android.seven.base.api.MarketingSlotsApi

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object MarketingSlotsModule {

    /**
     * Taking Retrofit as Lazy defers building it until this API is requested, and with no scope
     * each injection calls create() again.
     */
    @Provides
    fun provideMarketingSlotsApi(
        retrofit: Lazy<Retrofit>,
    ): MarketingSlotsApi = retrofit.get().create(MarketingSlotsApi::class.java)
}
