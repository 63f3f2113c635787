/*
 * Dagger module that binds TicketCheckPresenter to TicketCheckPresenterImpl wherever the interface
 * is injected.
 */
package app.android.seven.ticketcheck.di

import app.android.seven.ticketcheck.presenter.TicketCheckPresenter
import app.android.seven.ticketcheck.presenter.TicketCheckPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class TicketCheckModule {

  /**
   * Abstract, because Dagger generates this binding itself.
   */
  @Binds
  abstract fun providePresenter(presenter: TicketCheckPresenterImpl): TicketCheckPresenter
}
