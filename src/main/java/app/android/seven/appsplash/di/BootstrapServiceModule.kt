/*
 * Registers BootstrapApi in the singleton component, built from the Retrofit bound as
 * retrofit_with_cache. The provider has no scope, so every injection calls retrofit.create again.
 */
package app.android.seven.appsplash.di

import app.android.seven.appsplash.api.BootstrapApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object BootstrapServiceModule {

    /**
     * Uses the cached Retrofit, so an unchanged bootstrap can be answered from the HTTP cache.
     */
    @Provides
    fun provideBootstrapApi(@Named("retrofit_with_cache") retrofit: Retrofit): BootstrapApi =
        retrofit.create(BootstrapApi::class.java)
}
