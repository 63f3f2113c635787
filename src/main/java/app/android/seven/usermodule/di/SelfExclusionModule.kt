/*
 * Dagger module that binds two interfaces: SelfExclusionPresenter to its Impl class and
 * SelfExclusionView to SelfExclusionActivity.
 */
package app.android.seven.usermodule.di

import app.android.seven.usermodule.presenter.SelfExclusionPresenter
import app.android.seven.usermodule.presenter.SelfExclusionPresenterImpl
import app.android.seven.usermodule.view.SelfExclusionView
import app.android.seven.usermodule.view.activity.SelfExclusionActivity
import dagger.Binds
import dagger.Module

@Module
abstract class SelfExclusionModule {

    @Binds
    abstract fun provideSelfExclusionPresenter(selfExclusionPresenterImpl: SelfExclusionPresenterImpl): SelfExclusionPresenter

    /**
     * This binding resolves only in a component where a SelfExclusionActivity instance is
     * available to the graph.
     */
    @Binds
    abstract fun provideSelfExclusionView(selfExclusionActivity: SelfExclusionActivity): SelfExclusionView

}
