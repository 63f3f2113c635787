/*
 * Dagger providers that build the bonus and loyalty Retrofit services from the Retrofit instance
 * qualified as "auth_retro", so both use that instance's configuration.
 */
package app.android.seven.offers.di

import app.android.seven.offers.api.BonusApi
import app.android.seven.offers.api.LoyaltyApi

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
object OfferServiceModule {
    @Provides
    fun provideOfferService(@Named("auth_retro") retrofit: Retrofit): BonusApi {
        return retrofit.create(BonusApi::class.java)
    }

    @Provides
    fun provideLoyaltyService(@Named("auth_retro") retrofit: Retrofit): LoyaltyApi {
        return retrofit.create(LoyaltyApi::class.java)
    }
}
