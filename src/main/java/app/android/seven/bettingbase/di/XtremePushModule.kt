/*
 * Creates the XtremePushApi service from the Retrofit instance qualified as auth_retro.
 */
package app.android.seven.bettingbase.di

import app.android.seven.base.api.XtremePushApi
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
object XtremePushModule {

    @Provides
    fun provideXtremePushApi(@Named("auth_retro") retrofit: Lazy<Retrofit>): XtremePushApi {
        // Retrofit is resolved only when this runs, and the provider is unscoped, so each
        // injection gets a new proxy.
        return retrofit.get().create(XtremePushApi::class.java)
    }

}
