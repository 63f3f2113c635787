/*
 * Binds the main and version repository interfaces to their implementations in the
 * application-wide component.
 */
package app.android.seven.di

import app.android.seven.repositories.MainRepository
import app.android.seven.repositories.MainRepositoryImpl
import app.android.seven.repositories.VersionRepositoryImpl
import app.android.seven.appsplash.repositories.VersionRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class MainModule {

    /**
     * Scoped binding, so one MainRepositoryImpl serves the whole app, while the version binding
     * below has no scope of its own here.
     */
    @Singleton
   @Binds
    abstract fun provideMainRepository(repository: MainRepositoryImpl): MainRepository

    @Binds
    abstract fun provideVersionRepository(repository: VersionRepositoryImpl): VersionRepository
}
