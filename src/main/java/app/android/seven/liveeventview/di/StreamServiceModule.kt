/*
 * Creates the two stream API interfaces from Retrofit instances in the singleton graph. Neither
 * provider is scoped, so each injection gets a new proxy from Retrofit's create.
 */
package app.android.seven.liveeventview.di

import app.android.seven.liveBase.api.ImgArenaStream
import app.android.seven.liveBase.api.StreamApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object StreamServiceModule {

    @Provides
    fun provideStreamApi(@Named("auth_retro") retrofit: Retrofit): StreamApi {
        return retrofit.create(StreamApi::class.java)
    }

    /**
     * This uses the unqualified Retrofit binding rather than the "auth_retro" one used for
     * StreamApi.
     */
    @Provides
    fun provideImgArenaStream(retrofit: Retrofit): ImgArenaStream {
        return retrofit.create(ImgArenaStream::class.java)
    }

}
