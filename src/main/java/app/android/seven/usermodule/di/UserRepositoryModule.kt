/*
 * Dagger module that binds UserRepository to UserRepositoryImpl, so every injection of the
 * interface gets the implementation.
 */
package app.android.seven.usermodule.di

import app.android.seven.usermodule.repositories.UserRepository
import app.android.seven.usermodule.repositories.UserRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class UserRepositoryModule {

    @Binds
    abstract fun provideUserRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository

}
