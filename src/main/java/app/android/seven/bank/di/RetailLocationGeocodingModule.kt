/*
 * Offers the retail location geocoding repository and its helper, both as one instance per
 * singleton component, so every injection point sees the same objects.
 */
package app.android.seven.bank.di

import app.android.seven.bank.repositories.RetailLocationGeocodingRepository
import app.android.seven.bank.repositories.RetailLocationGeocodingRepositoryImpl
import app.android.seven.bank.utils.RetailLocationGeocodingHelper

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
abstract class RetailLocationGeocodingModule {

    @Binds
    @Singleton
    abstract fun provideRepository(repo : RetailLocationGeocodingRepositoryImpl) : RetailLocationGeocodingRepository

    companion object {

        @Provides
        @Singleton
        fun provideGeocodingHelper() : RetailLocationGeocodingHelper {
            return RetailLocationGeocodingHelper()
        }

    }

}
