/*
 * Tells Dagger to supply BalanceRepositoryImpl wherever a BalanceRepository is injected, with no
 * separate provider method.
 */
package app.android.seven.base_user.di

import app.android.seven.base_user.repository.BalanceRepository
import app.android.seven.base_user.repository.BalanceRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class BalanceRepoModule {
    @Binds
    abstract fun provideRepository(repo: BalanceRepositoryImpl): BalanceRepository
}
