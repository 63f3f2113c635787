/*
 * Carries a nullable processor type and uuid that Gson maps from the "type" and "uuid" keys.
 */
package app.android.seven.bank.mapper

import com.google.gson.annotations.SerializedName

data class UserProcessor(
        @SerializedName("type")
        private var type: String? = null,
        @SerializedName("uuid")
        private var uuid: String? = null
)
