/*
 * Dagger module that binds TCHistoryPresenter to TCHistoryPresenterImpl wherever the interface is
 * injected.
 */
package app.android.seven.ticketcheck.di

import app.android.seven.ticketcheck.presenter.TCHistoryPresenter
import app.android.seven.ticketcheck.presenter.TCHistoryPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class TicketCheckHistoryModule {

  /**
   * Abstract, because Dagger generates this binding itself.
   */
  @Binds
  abstract fun providePresenter(presenter: TCHistoryPresenterImpl): TCHistoryPresenter
}
