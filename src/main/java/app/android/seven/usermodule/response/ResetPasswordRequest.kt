/*
 * Reset password request body, which Gson serializes with the form under the key
 * fos_user_resetting_form.
 */
package app.android.seven.usermodule.response

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName(value = "fos_user_resetting_form")
    val form: ResetForm
)
