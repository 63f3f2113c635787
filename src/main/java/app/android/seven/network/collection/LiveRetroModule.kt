/*
 * Binds two base URL strings and three Retrofit instances to Named qualifiers so Dagger can inject
 * them. All three builders share the same setup, an RxJava2 call adapter plus a Gson converter.
 * They differ only in which OkHttpClient and which base URL they receive, so a consumer picks its
 * host and caching behaviour through the qualifier it requests.
 */
package app.android.seven.network.collection

import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object LiveRetroModule {
    @Provides
    @Named("live_base_url")
    fun provideBaseUrlBootstrap(): String = "https://live-feed.example/"

    @Provides
    @Named("lmt_base_url")
    fun provideLmtBaseUrl(): String = "https://match-tracker.example/"

    /**
     * Only this builder takes the unqualified OkHttpClient; the two cached variants below require
     * the client qualified as cache_client.
     */
    @Provides
    @Named("live_retrofit")
    fun provideRestAdapter(
        okHttpClient: OkHttpClient,
        @Named("live_base_url") baseUrl: String,
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


    @Provides
    @Named("live_retrofit_with_cache")
    fun provideRestAdapterWithCache(
        @Named("cache_client") okHttpClient: OkHttpClient,
        @Named("live_base_url") baseUrl: String,
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Pairs the cache_client with the lmt base URL, so services created from it resolve relative
     * paths against that host rather than the live one.
     */
    @Provides
    @Named("lmt_retrofit_with_cache")
    fun provideLmtRestAdapterWithCache(
        @Named("cache_client") okHttpClient: OkHttpClient,
        @Named("lmt_base_url") baseUrl: String,
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
