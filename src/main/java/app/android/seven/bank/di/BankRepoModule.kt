/*
 * Binds BankRepository to BankRepositoryImpl.
 */
package app.android.seven.bank.di

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.repositories.BankRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class BankRepoModule {

    @Binds
    @Reusable
    abstract fun provideRepository(repo : BankRepositoryImpl) : BankRepository

}
