/*
 * Screen contract for a registration form. Besides loading and error states, the presenter
 * supplies form fields and PEP fields, flags invalid or mismatched entries, and reports the
 * outcome.
 */
package app.android.seven.registration.view

import app.android.seven.base.mvp.BaseView
import app.android.seven.data.entity.PepField
import app.android.seven.registration.response.Field

interface RegistrationView : BaseView {
    fun showProgressbar()
    fun hideProgressbar()
    fun noInternet()
    fun onError(message: String)
    fun setNewAdapterData(fields: java.util.ArrayList<Field>)
    fun showInvalidFieldMessage(field: String)
    fun fieldMustMatch(field: String, fieldToMatch: String)
    fun onRegistrationSuccess()
    fun onRegistrationFieldsError()
    fun setPepFields(pepFields: List<PepField>)
}
