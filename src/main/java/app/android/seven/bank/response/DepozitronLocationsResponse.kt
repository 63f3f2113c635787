/*
 * Gson model for a list of Location entries, with pagination left untyped and given a Kotlin
 * default of null.
 */
package app.android.seven.bank.response

import com.google.gson.annotations.SerializedName

data class DepozitronLocationsResponse(
    @SerializedName("data")
    val data: List<Location>,
    @SerializedName("pagination")
    val pagination: Any? = null
)
