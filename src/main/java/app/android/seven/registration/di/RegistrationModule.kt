/*
 * Dagger module that binds the registration and article-detail interfaces to their concrete types,
 * so injection sites ask for the interface and receive the activity, presenter or repository
 * implementation. Because the module is abstract with only @Binds methods, it creates no instances
 * itself. Each implementation must be constructible by Dagger or supplied elsewhere in the graph.
 */
package app.android.seven.registration.di

import app.android.seven.registration.presenter.ArticleDetailsPresenter
import app.android.seven.registration.presenter.ArticleDetailsPresenterImpl
import app.android.seven.registration.presenter.RegistrationPresenter
import app.android.seven.registration.presenter.RegistrationPresenterImpl
import app.android.seven.registration.repositories.RegistrationRepository
import app.android.seven.registration.repositories.RegistrationRepositoryImpl
import app.android.seven.registration.view.ArticleDetailsView
import app.android.seven.registration.view.RegistrationView
import app.android.seven.registration.view.activity.ArticleDetailsActivity
import app.android.seven.registration.view.activity.RegistrationActivity

import dagger.Binds
import dagger.Module

@Module
abstract class RegistrationModule {

    @Binds
    abstract fun provideRegistrationView(registrationActivity: RegistrationActivity): RegistrationView

    @Binds
    abstract fun provideRegistrationPresenter(registrationPresenterImpl: RegistrationPresenterImpl): RegistrationPresenter

    @Binds
    abstract fun provideRegistrationRepository(registrationRepoImpl: RegistrationRepositoryImpl): RegistrationRepository

    /**
     * The article view is bound to ArticleDetailsActivity, the screen that receives either the
     * terms or the politically-exposed article.
     */
    @Binds
    abstract fun provideTermsView(termsConditionsAct: ArticleDetailsActivity): ArticleDetailsView

    @Binds
    abstract fun articleDetailsPresenterPresenter(articlePresenterImpl: ArticleDetailsPresenterImpl): ArticleDetailsPresenter
}
