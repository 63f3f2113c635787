/*
 * Presenter contract for the registration screen: building the form, fetching PEP fields,
 * submitting the filled Field list, logging success and opening login.
 */
package app.android.seven.registration.presenter

import app.android.seven.base.mvp.BasePresenter
import app.android.seven.registration.response.Field
import app.android.seven.registration.view.RegistrationView

import java.util.ArrayList

interface RegistrationPresenter : BasePresenter<RegistrationView> {

    fun populateForm()

    fun logRegistrationSuccessEvent()

    fun getPepFields()

    fun openLogin()

    fun registerUser(fields: ArrayList<Field>)
}
