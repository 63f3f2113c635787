/*
 * Binds the splash navigation interface to MainSplashNavigation for activity-level injection, so
 * splash code depends only on the interface.
 */
package app.android.seven.di

import app.android.seven.appsplash.SplashNavigation
import app.android.seven.navigation.MainSplashNavigation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
interface SplashActivityModule {
    @Binds
    fun bindSplashNavigation(mainSplashNavigation: MainSplashNavigation): SplashNavigation

}
