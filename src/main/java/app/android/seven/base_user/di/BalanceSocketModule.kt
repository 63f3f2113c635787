package app.android.seven.base_user.di

import app.android.seven.base_user.eventservices.BalanceEventService
import app.android.seven.base_user.eventservices.BalanceEventServiceImpl

import dagger.Binds
import dagger.Module

/**
 * Tells Dagger to supply BalanceEventServiceImpl wherever a BalanceEventService is requested, so
 * its injectable constructor builds the instance.
 */
@Module
abstract class BalanceSocketModule {
    @Binds
    abstract fun provideBalanceEventService(socket: BalanceEventServiceImpl): BalanceEventService
}
