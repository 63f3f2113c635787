/*
 * Supplies the PromotionsApi implementation to Dagger by having the Retrofit instance qualified as
 * auth_retro generate it.
 */
package app.android.seven.promotionsbase.di

import app.android.seven.promotionsbase.api.PromotionsApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
object OfferServiceModule {

    @Provides
    fun providePromotionsService(
        @Named("auth_retro") retrofit: Retrofit
    ): PromotionsApi {
        // Unscoped, so each injection creates a new proxy.
        return retrofit.create(PromotionsApi::class.java)
    }

}
