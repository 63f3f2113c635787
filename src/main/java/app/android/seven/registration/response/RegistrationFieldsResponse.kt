/*
 * Pairs a name with its ordered list of registration form fields.
 */
package app.android.seven.registration.response

data class RegistrationFieldsResponse(
    val name: String,
    val fields: ArrayList<Field>
)
