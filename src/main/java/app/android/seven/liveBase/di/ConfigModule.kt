/*
 * Dagger module that binds the two repository classes to the interfaces their callers inject.
 */
package app.android.seven.liveBase.di

import app.android.seven.liveBase.repositories.ConfigRepo
import app.android.seven.liveBase.repositories.ConfigRepoView
import app.android.seven.liveBase.repositories.LmtRepo
import app.android.seven.liveBase.repositories.LmtRepoView
import dagger.Binds
import dagger.Module

@Module
internal abstract class ConfigModule {
    @Binds
    abstract fun bindConfigRepo (configRepo: ConfigRepo): ConfigRepoView

    @Binds
    abstract fun bindLmtRepo (lmtRepo: LmtRepo): LmtRepoView
}
