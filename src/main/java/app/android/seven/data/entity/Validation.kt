/*
 * Holds input validation rules; Gson reads the JSON keys minlength and maxlength into the length
 * fields.
 */
package app.android.seven.data.entity

import com.google.gson.annotations.SerializedName

data class Validation(
        var required: Boolean,
        @SerializedName("minlength") val minLength: Int,
        @SerializedName("maxlength") val maxLength: Int,
        var pattern: String?,
        val equalTo: String?
)
