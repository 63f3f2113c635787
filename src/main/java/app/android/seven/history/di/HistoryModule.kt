/*
 * Binds the history repository interface to its implementation and exposes CashOutSocket as
 * CashOutView; the Singleton scope on that binding gives every CashOutView injection within the
 * component the same instance.
 */
package app.android.seven.history.di

import app.android.seven.history.repositories.HistoryRepository
import app.android.seven.history.repositories.HistoryRepositoryImpl
import app.android.seven.history.socket.CashOutSocket
import app.android.seven.history.socket.CashOutView

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class HistoryModule {

    @Binds
    abstract fun bindHistoryRepository(repository: HistoryRepositoryImpl): HistoryRepository

    @Binds
    @Singleton
    abstract fun provideLiveCashOutSocket(liveCashOutSocket: CashOutSocket): CashOutView
}
