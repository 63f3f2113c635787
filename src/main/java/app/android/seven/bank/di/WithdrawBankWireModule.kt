/*
 * Binds two bank wire withdrawal presenters, one for the main screen and one for selection, each
 * unscoped, so sharing follows the implementation classes.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.WithdrawalBankWirePresenter
import app.android.seven.bank.presenter.WithdrawalBankWirePresenterImpl
import app.android.seven.bank.presenter.WithdrawalBankWireSelectionPresenterImpl
import app.android.seven.bank.presenter.WithdrawalBankWireSelectionPresenterView

import dagger.Binds
import dagger.Module

@Module
abstract class WithdrawBankWireModule {

    @Binds
    internal abstract fun providePresenter(presenter: WithdrawalBankWirePresenterImpl): WithdrawalBankWirePresenter

    /**
     * The target type is WithdrawalBankWireSelectionPresenterView; injection points must request
     * exactly that type to get this implementation.
     */
    @Binds
    internal abstract fun provideSelectPresenter(presenter: WithdrawalBankWireSelectionPresenterImpl): WithdrawalBankWireSelectionPresenterView
}
