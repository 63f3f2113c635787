/*
 * Dagger module that supplies SimpleLiveDistributionSocket wherever SimpleLiveDistribution is
 * injected; Dagger must be able to construct the socket class itself.
 */
package app.android.seven.ticket.di

import app.android.seven.ticket.sockets.SimpleLiveDistribution
import app.android.seven.ticket.sockets.SimpleLiveDistributionSocket
import dagger.Binds
import dagger.Module

@Module
abstract class LiveSocketDistributionModule {

    @Binds
    abstract fun bindSimpleLiveDistributionSocket(
        liveDistributionSocket: SimpleLiveDistributionSocket
    ): SimpleLiveDistribution
}
