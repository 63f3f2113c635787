/*
 * Keeps two retail withdrawal presenters available side by side, the original and
 * WithdrawalRetailPresenterNewDesign, so each screen injects whichever interface it declares.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.WithdrawalRetailPresenter
import app.android.seven.bank.presenter.WithdrawalRetailPresenterImpl
import app.android.seven.bank.presenter.WithdrawalRetailPresenterNewDesign
import app.android.seven.bank.presenter.WithdrawalRetailPresenterNewDesignImpl

import dagger.Binds
import dagger.Module

@Module
abstract class WithdrawRetailModule {

    @Binds
    internal abstract fun providePresenter(presenter: WithdrawalRetailPresenterImpl): WithdrawalRetailPresenter

    /**
     * Separate interface from WithdrawalRetailPresenter, so both bindings can coexist without a
     * qualifier.
     */
    @Binds
    internal abstract fun providePresenterNewDesign(presenter: WithdrawalRetailPresenterNewDesignImpl): WithdrawalRetailPresenterNewDesign

}
