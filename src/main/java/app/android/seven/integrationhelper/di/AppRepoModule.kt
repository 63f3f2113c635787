/*
 * Dagger module that binds the repository interface to its internal implementation, so callers
 * inject ApplicationUpdateRepository without depending on ApplicationUpdateRepositoryImpl.
 */
package app.android.seven.integrationhelper.di

import app.android.seven.integrationhelper.repository.ApplicationUpdateRepository
import app.android.seven.integrationhelper.repository.ApplicationUpdateRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class AppRepoModule {

    @Binds
    internal abstract fun provideApplicationUpdateRepo(appRepo:ApplicationUpdateRepositoryImpl): ApplicationUpdateRepository
}
