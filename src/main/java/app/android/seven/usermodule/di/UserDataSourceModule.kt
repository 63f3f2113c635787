/*
 * Dagger module that supplies the user module's network APIs. UserApi and WebHeaderApi each get a
 * Retrofit built here with Gson parsing and RxJava2 call adapters, and they differ only in
 * OkHttpClient and base URL. SsbtLoginApi reuses the Retrofit named auth_retro.
 */
package app.android.seven.usermodule.di

import app.android.seven.usermodule.repositories.api.SsbtLoginApi
import app.android.seven.usermodule.repositories.api.UserApi
import app.android.seven.usermodule.repositories.api.WebHeaderApi
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import dagger.Module

@Module
object UserDataSourceModule {

    /**
     * Base URL for WebHeaderApi. Retrofit requires a base URL to end with a slash before it will
     * resolve relative endpoint paths.
     */
    @Provides
    @Named("assets_base_url")
    fun provideWebContentBaseUrl(): String {
        return "https://assets.provider.example/"
    }

    @Provides
    fun provideUserDataSource(okHttpClient: OkHttpClient,@Named("baseUrl") baseUrl: String): UserApi =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(UserApi::class.java)

    /**
     * Takes the OkHttpClient named cache_client instead of the unnamed one, so web header requests
     * go through that client.
     */
    @Provides
    fun provideWebContentDataSource(@Named("cache_client") okHttpClient: OkHttpClient,
                                    @Named("assets_base_url") baseUrl: String): WebHeaderApi =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(WebHeaderApi::class.java)

    /**
     * The auth_retro Retrofit is taken directly, not as Lazy, so it is obtained as soon as this
     * provider runs.
     */
    @Provides
    fun provideSsbtLoginApi(@Named("auth_retro") retrofit: Retrofit): SsbtLoginApi {
        return  retrofit.create(SsbtLoginApi::class.java)
    }

}
