/*
 * Wraps the password pair so it nests one level deeper in the request body.
 */
package app.android.seven.usermodule.response

data class ResetForm(
    val plainPassword: PlainPassword
)
