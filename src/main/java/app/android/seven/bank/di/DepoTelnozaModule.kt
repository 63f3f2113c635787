/*
 * Maps the base Telnoza deposit presenter and four CSE presenter interfaces to their
 * implementation classes. Every binding is a compile-time checked @Binds, so each Impl must be a
 * subtype of the interface it is bound to.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.DepositTelnozaCseNewCardPresenter
import app.android.seven.bank.presenter.DepositTelnozaCseNewCardPresenterImpl
import app.android.seven.bank.presenter.DepositTelnozaCsePresenter
import app.android.seven.bank.presenter.DepositTelnozaCsePresenterImpl
import app.android.seven.bank.presenter.DepositTelnozaCseSavedCardListPresenter
import app.android.seven.bank.presenter.DepositTelnozaCseSavedCardListPresenterImpl
import app.android.seven.bank.presenter.DepositTelnozaCseSavedCardPresenter
import app.android.seven.bank.presenter.DepositTelnozaCseSavedCardPresenterImpl
import app.android.seven.bank.presenter.DepositTelnozaPresenter
import app.android.seven.bank.presenter.DepositTelnozaPresenterImpl

import dagger.Binds
import dagger.Module

/**
 * One module holds all five Telnoza presenters, so each Telnoza screen can inject any of them from
 * the same graph.
 */
@Module
abstract class DepoTelnozaModule {

    /**
     * None of these bindings is scoped, so two screens asking for the same interface get a shared
     * object only if the implementation class carries a scope itself.
     */
    @Binds
    abstract fun providePresenter(presenter: DepositTelnozaPresenterImpl): DepositTelnozaPresenter

    @Binds
    abstract fun provideCsePresenter(presenter: DepositTelnozaCsePresenterImpl): DepositTelnozaCsePresenter

    /**
     * The single saved card presenter and the saved card list presenter are separate interfaces; a
     * screen must request the exact one it needs.
     */
    @Binds
    abstract fun provideCseCardPresenter(presenter: DepositTelnozaCseSavedCardPresenterImpl): DepositTelnozaCseSavedCardPresenter

    /**
     * Bound independently of the single saved card presenter, so changing one implementation does
     * not affect the other.
     */
    @Binds
    abstract fun provideCseCardListPresenter(presenter: DepositTelnozaCseSavedCardListPresenterImpl): DepositTelnozaCseSavedCardListPresenter

    /**
     * The new card presenter is the fifth binding; removing any of these breaks every screen that
     * injects that interface.
     */
    @Binds
    abstract fun provideCseNewCardPresenter(presenter: DepositTelnozaCseNewCardPresenterImpl): DepositTelnozaCseNewCardPresenter
}
