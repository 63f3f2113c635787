/*
 * Dagger module that binds the distribution socket, the custom-bet socket and the worker to their
 * view interfaces. Each binding is scoped @Singleton, so every injection of an interface receives
 * the same instance.
 */
package app.android.seven.liveBase.di

import app.android.seven.liveBase.sockets.CustomBetSocket
import app.android.seven.liveBase.sockets.CustomBetView
import app.android.seven.liveBase.sockets.LiveDistributionSocket
import app.android.seven.liveBase.sockets.LiveDistributionView
import app.android.seven.liveBase.utils.LiveWorker
import app.android.seven.liveBase.utils.LiveWorkerView
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class LiveSocketModule {
    @Binds
    @Singleton
    abstract fun bindLiveDistributionSocket (liveDistributionSocket: LiveDistributionSocket): LiveDistributionView

    @Binds
    @Singleton
    abstract fun bindCustomBetSocket (liveCustomBetSocket: CustomBetSocket): CustomBetView


    @Binds
    @Singleton
    abstract fun bindLiveWorker(liveWorker: LiveWorker): LiveWorkerView
}
