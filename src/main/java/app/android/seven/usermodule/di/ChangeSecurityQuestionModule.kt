/*
 * Dagger module that binds ChangeSecurityQuestionPresenter to ChangeSecurityQuestionPresenterImpl,
 * so injecting the interface gives the implementation from the graph.
 */
package app.android.seven.usermodule.di

import app.android.seven.usermodule.presenter.ChangeSecurityQuestionPresenter
import app.android.seven.usermodule.presenter.ChangeSecurityQuestionPresenterImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ChangeSecurityQuestionModule {

    @Binds
    abstract fun provideChangeSecurityQuestionPresenter(changeSecurityQuestionPresenterImpl: ChangeSecurityQuestionPresenterImpl): ChangeSecurityQuestionPresenter

}
