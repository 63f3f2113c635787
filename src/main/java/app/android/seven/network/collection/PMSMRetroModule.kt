/*
 * Binds the prematch base URL, a separate gateway URL and three Retrofit instances under Named
 * qualifiers for Dagger. Every builder applies the same RxJava2 call adapter and Gson converter.
 * They differ in the injected client, unqualified or cache_client, and in which of the two URLs
 * relative paths resolve against. Changing one builder leaves the others untouched.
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
object PMSMRetroModule {
    @Provides
    @Named("pmsm_base_url")
    fun provideBaseUrlBootstrap(): String = "https://prematch-feed.example/"

    @Provides
    @Named("pmsm_gateway_url")
    fun provideGatewayUrlBootstrap(): String = "https://prematch-gw.example/"

    /**
     * The only builder here that uses the unqualified OkHttpClient; the two below take
     * cache_client.
     */
    @Provides
    @Named("pmsm_retrofit")
    fun provideRestAdapter(
        okHttpClient: OkHttpClient,
        @Named("pmsm_base_url") baseUrl: String,
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


    @Provides
    @Named("pmsm_retrofit_with_cache")
    fun provideRestAdapterWithCache(
        @Named("cache_client") okHttpClient: OkHttpClient,
        @Named("pmsm_base_url") baseUrl: String,
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


    /**
     * Uses the same cached client as pmsm_retrofit_with_cache but points at the gateway URL, so
     * its services reach a different host.
     */
    @Provides
    @Named("pmsm_gateway_retrofit_with_cache")
    fun provideRestGatewayWithCache(
        @Named("cache_client") okHttpClient: OkHttpClient,
        @Named("pmsm_gateway_url") baseUrl: String,
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

}
