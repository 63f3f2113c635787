/*
 * Creates the RefreshApi implementation from the Retrofit qualified as lazy_retro, which another
 * module has to provide.
 */
package app.android.seven.network.di

import app.android.seven.network.api.RefreshApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
class RefreshServiceModule {
    @Provides
    fun provideLoginService(@Named("lazy_retro") retrofit: Retrofit): RefreshApi {
        return retrofit.create(RefreshApi::class.java)
    }

}
