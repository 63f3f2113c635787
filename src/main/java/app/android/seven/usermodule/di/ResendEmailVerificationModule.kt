/*
 * Dagger module that binds ResendEmailVerificationPresenter to
 * ResendEmailVerificationPresenterImpl. @Binds only aliases the type, so the implementation must
 * itself be obtainable from the graph.
 */
package app.android.seven.usermodule.di

import app.android.seven.usermodule.presenter.ResendEmailVerificationPresenter
import app.android.seven.usermodule.presenter.ResendEmailVerificationPresenterImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ResendEmailVerificationModule {

    @Binds
    abstract fun provideResendEmailVerificaitonPresenter(resendEmailVerificationPresenterImpl: ResendEmailVerificationPresenterImpl): ResendEmailVerificationPresenter

}
