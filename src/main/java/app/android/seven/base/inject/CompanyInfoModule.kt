/*
 * Supplies one CompanyInfo, made by its no-argument constructor and shared app-wide because the
 * provider is @Singleton.
 */
package app.android.seven.base.inject

import app.android.seven.base.data.CompanyInfo

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object CompanyInfoModule {
    @Provides
    @Singleton
    fun provideInfo(): CompanyInfo = CompanyInfo()
}
