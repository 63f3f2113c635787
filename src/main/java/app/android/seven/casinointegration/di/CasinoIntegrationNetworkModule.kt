/*
 * Dagger module that builds the Retrofit client for CasinoVaixApi over the OkHttpClient bound
 * under the name cache_client, parsing JSON with Gson and returning RxJava2 types.
 */
package app.android.seven.casinointegration.di

import app.android.seven.casinointegration.data.api.CasinoVaixApi

import dagger.Module
import dagger.Provides

import javax.inject.Named

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object CasinoIntegrationNetworkModule {

    /**
     * No scope annotation, so each injection builds a new Retrofit instance; endpoint paths in
     * CasinoVaixApi resolve against this host.
     */
    @Provides
    fun provideCasinoVaixApi(
        @Named("cache_client") okHttpClient: OkHttpClient
    ): CasinoVaixApi =
        Retrofit.Builder()
            .baseUrl("https://api.vaix.ai")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(CasinoVaixApi::class.java)
}
