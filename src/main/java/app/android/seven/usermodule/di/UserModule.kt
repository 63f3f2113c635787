/*
 * Dagger module that binds UserActivity as the UserView and UserPresenterImpl as the
 * UserPresenter. Injecting either interface therefore yields the activity instance or the
 * presenter implementation.
 */
package app.android.seven.usermodule.di

import app.android.seven.usermodule.presenter.UserPresenter
import app.android.seven.usermodule.presenter.UserPresenterImpl
import app.android.seven.usermodule.view.UserView
import app.android.seven.usermodule.view.activity.UserActivity
import dagger.Binds
import dagger.Module

@Module
abstract class UserModule {

    @Binds
    abstract fun provideUserActivity(userActivity: UserActivity): UserView

    @Binds
    abstract fun provideUserPresenter(userPresenterImpl: UserPresenterImpl): UserPresenter

}
