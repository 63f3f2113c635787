/*
 * Dagger bindings that map the loyalty presenter and view interfaces to their concrete types: two
 * presenter implementations and two activities. With @Binds, Dagger supplies the concrete object
 * wherever the interface is injected, so each bound type must itself be obtainable in the graph
 * that installs this module.
 */
package app.android.seven.offers.di

import app.android.seven.offers.presenter.LoyaltyDetailsPresenter
import app.android.seven.offers.presenter.LoyaltyDetailsPresenterImpl
import app.android.seven.offers.presenter.LoyaltyPresenter
import app.android.seven.offers.presenter.LoyaltyPresenterImpl
import app.android.seven.offers.view.LoyaltyDetailsView
import app.android.seven.offers.view.LoyaltyView
import app.android.seven.offers.view.activity.LoyaltyActivity
import app.android.seven.offers.view.activity.LoyaltyDetailsActivity

import dagger.Binds
import dagger.Module

@Module
abstract class LoyaltyModule {
    @Binds
    abstract fun provideLoyaltyPresenter(presenter: LoyaltyPresenterImpl): LoyaltyPresenter

    /**
     * The activity instance itself serves as the view its presenter talks to.
     */
    @Binds
    abstract fun provideLoyaltyView(lView: LoyaltyActivity): LoyaltyView

    @Binds
    abstract fun provideLoyaltyDetailsPresenter(presenter: LoyaltyDetailsPresenterImpl): LoyaltyDetailsPresenter

    @Binds
    abstract fun provideLoyaltyDetailsView(lView: LoyaltyDetailsActivity): LoyaltyDetailsView
}
