/*
 * Declares the calls a bank account registration screen takes from whatever drives it: building
 * the form, showing errors and loading, locking user input, showing document upload and updating
 * its list, and leaving in one of two success ways.
 */
package app.android.seven.bank.view

import app.android.seven.bank.mapper.BankDocumentItem

interface BankAccountRegistrationView {
    fun setupSpinner(listData: List<String>)
    fun addInputField(fieldTag: String, fieldHint: String)
    fun addExtraWithdrawalFields(fieldTag: String)
    fun snackError(error: String)
    fun onAuthError()
    fun showScreenLoader(showIt: Boolean)
    /**
     * data defaults to null, so a caller may pass only the tag.
     */
    fun setupInputField(tag: String, data: Any? = null)
    fun disableUserChanges()
    fun enableUserChanges()
    fun exitWithSuccess()
    fun exitWithSuccessAndRedirect()
    fun showDocumentUpload()
    fun hideDocumentUpload()
    fun updateDocumentList(newData: List<BankDocumentItem>)
    fun noInternetMessage()
    fun disableCameraGallery()
    fun enableCameraGallery()
    fun bankAccountNumberIsValid(isValid: Boolean, value: String)
    fun clearFormHolder()
    fun documentNotSelected()
}
