/*
 * Tells Dagger to hand out PromotionsRepositoryImpl, built through its @Inject constructor,
 * wherever PromotionsRepository is requested.
 */
package app.android.seven.promotionsbase.di

import app.android.seven.promotionsbase.repository.PromotionsRepository
import app.android.seven.promotionsbase.repository.PromotionsRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class PromotionsRepositoryModule {

    @Binds
    abstract fun providePromotionsRepository(repository: PromotionsRepositoryImpl): PromotionsRepository

}
