/*
 * Lets callers depend only on BankAccountRegistrationPresenter, while Dagger builds
 * BankAccountRegistrationPresenterImpl for them; that class must itself be obtainable from the
 * graph that installs this module.
 */
package app.android.seven.bank.di

import app.android.seven.bank.presenter.BankAccountRegistrationPresenter
import app.android.seven.bank.presenter.BankAccountRegistrationPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class BankAccountRegistrationModule {

    @Binds
    abstract fun provideBankAccountRegistrationPresenter(bankAccountRegistrationPresenterImpl: BankAccountRegistrationPresenterImpl): BankAccountRegistrationPresenter

}
