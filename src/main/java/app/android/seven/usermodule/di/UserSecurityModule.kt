/*
 * Dagger module for the security screen. It binds UserSecurityFragment as the UserSecurityView and
 * UserSecurityPresenterImpl as the UserSecurityPresenter, so the fragment must be available in the
 * graph.
 */
package app.android.seven.usermodule.di

import app.android.seven.usermodule.presenter.UserSecurityPresenter
import app.android.seven.usermodule.presenter.UserSecurityPresenterImpl
import app.android.seven.usermodule.view.UserSecurityView
import app.android.seven.usermodule.view.fragment.UserSecurityFragment
import dagger.Binds
import dagger.Module

@Module
abstract class UserSecurityModule {

    @Binds
    abstract fun provideUserSecurityFragment(userSecurityFragment: UserSecurityFragment): UserSecurityView

    @Binds
    abstract fun provideUserSecurityPresenter(userSecurityPresenterImpl: UserSecurityPresenterImpl): UserSecurityPresenter

}
