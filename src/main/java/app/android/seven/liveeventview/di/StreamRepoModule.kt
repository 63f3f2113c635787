/*
 * Makes Hilt satisfy each request for the stream repository interface with its implementation
 * class. The binding adds no scope, so sharing depends on the implementation's own annotations.
 */
package app.android.seven.liveeventview.di

import app.android.seven.liveBase.repositories.StreamRepository
import app.android.seven.liveBase.repositories.StreamRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class StreamRepoModule {

    @Binds
    abstract fun bindStreamRepo(
        streamRepository: StreamRepositoryImpl
    ): StreamRepository
}
