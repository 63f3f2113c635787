/*
 * Contract for a wire withdrawal form whose input fields are added at runtime by tag, plus a
 * spinner, a success code, a security-question request and two loaders.
 */
package app.android.seven.bank.view

import app.android.seven.base.mvp.BaseView

interface WithdrawalBankWireView : BaseView {
    fun setupSpinner(type: String)
    fun setupInputField(tag: String, data: Any? = null)
    fun addInputField(fieldTag: String, fieldHint: String)
    fun addExtraWithdrawalFields(fieldTag: String)
    fun clearFormHolder()
    fun showSuccessMsg(code: String)
    fun requestSecurityQuestion(params: HashMap<String, String>)
    fun showLoading(loading: Boolean)
    fun showScreenLoader(loading: Boolean)
}
