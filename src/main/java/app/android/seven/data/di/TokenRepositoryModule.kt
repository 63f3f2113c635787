/*
 * Dagger module that binds TokenRepositoryImpl as the object injected for TokenRepository; Dagger
 * must be able to build it.
 */
package app.android.seven.data.di

import app.android.seven.data.repositorie.TokenRepository
import app.android.seven.data.repositorie.TokenRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class TokenRepositoryModule {

    @Binds
    abstract fun bindsTokenRepository(tokenRepositoryImpl: TokenRepositoryImpl) : TokenRepository
}
