/*
 * Declares the bank account registration presenter, which attaches and detaches its view and
 * clears disposables itself instead of extending the base presenter. Form data is passed as
 * string-to-string maps.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.view.BankAccountRegistrationView

import java.util.HashMap

interface BankAccountRegistrationPresenter {
    fun getProviderData()
    fun checkBankAccountNumber(bankAccountNumber: String, formData: HashMap<String, String>?, key: String)
    fun onTypeSelection(type: String)
    fun attachView(view: BankAccountRegistrationView)
    fun detachView()
    fun registerBankAccount(formData: HashMap<String, String>)
    fun clearDisposable()
    fun addNewDocument(documentPath: String, filePath: String)
    fun removeImage(documentPath: String)
}
