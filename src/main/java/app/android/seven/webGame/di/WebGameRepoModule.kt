/*
 * Dagger module that binds WebGameRepositoryImpl wherever a WebGameRepository is injected, through
 * an abstract @Binds method.
 */
package app.android.seven.webGame.di

import app.android.seven.webGame.data.WebGameRepository
import app.android.seven.webGame.data.WebGameRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class WebGameRepoModule {

    @Binds
    abstract fun provideWebGameRepo(repo: WebGameRepositoryImpl): WebGameRepository
}
