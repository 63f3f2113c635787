/*
 * Binds the AnalyticsManager interface to AnalyticsManagerImpl in the singleton component, so
 * every injection point shares one instance that Hilt builds through the implementation's
 * injectable constructor.
 */
package app.android.seven.inject

import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.util.AnalyticsManagerImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {

    @Singleton
    @Provides
    fun provideAnalyticsManager(analyticsManager: AnalyticsManagerImpl): AnalyticsManager {
        return analyticsManager
    }
}
