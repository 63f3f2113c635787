/*
 * Dagger module that binds UserIdentityVerificationPresenter to
 * UserIdentityVerificationPresenterImpl, so injecting the interface yields that implementation.
 */
package app.android.seven.usermodule.di

import app.android.seven.usermodule.presenter.UserIdentityVerificationPresenter
import app.android.seven.usermodule.presenter.UserIdentityVerificationPresenterImpl
import dagger.Binds
import dagger.Module

@Module
abstract class UserIdentityVerificationModule {

    @Binds
    abstract fun provideUserIdentityVerificationPresenter(userIdentityVerificationPresenterImpl: UserIdentityVerificationPresenterImpl): UserIdentityVerificationPresenter

}
