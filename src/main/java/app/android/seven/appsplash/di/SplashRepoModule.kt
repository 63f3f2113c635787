/*
 * Binds SplashRepository to SplashRepositoryImpl in the singleton component, so injecting the
 * interface yields whatever Dagger provides for the implementation. Being abstract, the module is
 * never instantiated.
 */
package app.android.seven.appsplash.di

import app.android.seven.appsplash.repositories.SplashRepository
import app.android.seven.appsplash.repositories.SplashRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SplashRepoModule {

    @Binds
    abstract fun provideSplashRepository(repository: SplashRepositoryImpl): SplashRepository
}
