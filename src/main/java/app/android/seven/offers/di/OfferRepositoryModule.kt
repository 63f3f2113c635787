/*
 * Dagger binding that supplies OffersRepositoryImpl wherever OffersRepository is injected, such as
 * in the loyalty details presenter.
 */
package app.android.seven.offers.di

import app.android.seven.offers.repositories.OffersRepository
import app.android.seven.offers.repositories.OffersRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class OfferRepositoryModule {
    @Binds
    abstract fun provideOfferRepository(repository: OffersRepositoryImpl): OffersRepository
}
