/*
 * Supplies the networking graph for dependency injection: interceptors, three OkHttp clients and
 * several Retrofit instances, each using RxJava2 call adapters and Gson conversion. Qualifier
 * names pick the client each Retrofit uses: the default client backs the unnamed, lazy_retro and
 * tax_authority instances, cache_client backs retrofit_with_cache, and auth_client backs
 * auth_retro. The auth client and every Retrofit are unscoped, so each injection builds a new one.
 */
package app.android.seven.network

import app.android.seven.network.interceptors.AuthTokenInterceptor
import app.android.seven.network.interceptors.ConnectionInterceptor
import app.android.seven.network.interceptors.RefreshAuthTokenInterceptor
import app.android.seven.network.monitor.LiveNetworkMonitor
import app.android.seven.network.monitor.NetworkMonitor

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Module for providing dependencies important for network communication.
 */
@Module
object NetworkModule {

    /**
     * Base URL shared by every Retrofit here except tax_authority.
     */
    @Provides
    @Named("baseUrl")
    fun provideBaseUrl() = "https://api.company.example/"

    @Provides
    @Singleton
    fun provideNetworkMonitor(liveNetworkMonitor: LiveNetworkMonitor): NetworkMonitor {
        return liveNetworkMonitor
    }

    /**
     * The three interceptor bindings are named because they all share the Interceptor type, which
     * Dagger could not otherwise tell apart.
     */
    @Provides
    @Singleton
    @Named("connection")
    fun provideConnectionInterceptor(connectionInterceptor: ConnectionInterceptor): Interceptor {
        return connectionInterceptor
    }

    @Provides
    @Singleton
    @Named("auth_token")
    fun provideAuthTokenInterceptor(authTokenInterceptor: AuthTokenInterceptor): Interceptor {
        return authTokenInterceptor
    }

    @Provides
    @Singleton
    @Named("refresh_auth_token")
    fun provideRefreshAuthTokenInterceptor(refreshAuthTokenInterceptor: RefreshAuthTokenInterceptor): Interceptor {
        return refreshAuthTokenInterceptor
    }

    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Level NONE lets requests pass without logging. Raising it, for example to BODY, would
        // log headers and bodies, including the login headers and bearer tokens, because this
        // interceptor is added last and sees what earlier interceptors added.
        val logLevel = HttpLoggingInterceptor.Level.NONE
        return HttpLoggingInterceptor().apply {
            level = logLevel
        }
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("connection") connectionInterceptor: Interceptor
    ): OkHttpClient {
        // Application interceptors run in the order they are added, so the connection interceptor
        // sees each call before logging does; both timeouts are 60 seconds.
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(connectionInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    @Singleton
    @Provides
    @Named("cache_client")
    fun provideOkHttpClientWithCache(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("cache") cFile: File,
        @Named("connection") connectionInterceptor: Interceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .cache(Cache(cFile, 10L * 1024 * 1024)) // 10MiB
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(connectionInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    @Provides
    @Named("auth_client")
    fun provideAuthOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @Named("connection") connectionInterceptor: Interceptor,
        @Named("auth_token") authTokenInterceptor: Interceptor,
        @Named("refresh_auth_token") refreshAuthTokenInterceptor: Interceptor
    ): OkHttpClient {
        // The token interceptor runs before the refresh interceptor, so the refresh step sees
        // whatever the token step added, and logging sees the final request.
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(connectionInterceptor)
            .addInterceptor(authTokenInterceptor)
            .addInterceptor(refreshAuthTokenInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    /**
     * This Retrofit uses the default client, so its calls go through neither the auth interceptors
     * nor the cache.
     */
    @Provides
    fun provideRestAdapter(okHttpClient: OkHttpClient, @Named("baseUrl") baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Named("retrofit_with_cache")
    fun provideRestAdapterWithCache(
        @Named("cache_client") okHttpClient: OkHttpClient,
        @Named("baseUrl") baseUrl: String
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Named("lazy_retro")
    fun provideRestAdapter2(okHttpClient: OkHttpClient, @Named("baseUrl") baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Named("auth_retro")
    fun provideAuthReqRestAdapter(
        @Named("auth_client") okHttpClient: OkHttpClient,
        @Named("baseUrl") baseUrl: String
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Uses the default client but a fixed host instead of the injected base URL, so relative
     * endpoint paths resolve against the root of that host.
     */
    @Provides
    @Named("tax_authority")
    fun provideTaxAuthoritRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://tax-gateway.example")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
