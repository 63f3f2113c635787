/*
 * Hilt module for the activity component that binds the jackpot presenter and repository
 * interfaces to their implementations, so activity-level injection of either interface receives
 * that implementation.
 */
package app.android.seven.di

import app.android.seven.presenter.AjsJackpotPresenter
import app.android.seven.presenter.AjsJackpotPresenterImpl
import app.android.seven.repositories.AjsRepository
import app.android.seven.repositories.AjsRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class AjsJackpotModule {

    @Binds
    abstract fun provideAjsJackpotPresenter(presenter: AjsJackpotPresenterImpl): AjsJackpotPresenter

    @Binds
    abstract fun provideAjsRepository(repository: AjsRepositoryImpl): AjsRepository
}
