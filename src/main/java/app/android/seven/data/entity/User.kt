/*
 * Holds a user's account profile as parsed by Gson, where the JSON key "token" fills userToken. It
 * can turn a profile into the UserUpdateData payload. Optional fields are nullable but default to
 * empty strings, or "1" for the odds settings.
 */
package app.android.seven.data.entity

import app.android.seven.data.response.UserUpdateData
import com.google.gson.annotations.SerializedName

data class User(
    //User
    var id: Int = -1,
    var uuid: String = "",
    var timezone: String = "",
    var nickname: String = "",
    @SerializedName("token")
    var userToken: String = "",
    var referenceNumber: String = "",
    var address: String? = "", // Optional
    var country: String? = "", // Optional
    var postalNumber: String? = "",// Optional
    var city: String? = "", // Optional
    var title: String? = "", // Optional
    var oddsDisplay: String? = "1", // Optional
    var oddsOptions: String? = "1",// Optional
    var language: String = "",
    var languageISO6392: String = "",
    var lastLogin: String = "",
    var maxInactivityTime: Int = 0,
    var activityAlert: Int? = 0, // Optional
    var uisSelfExclusion: UisSelfExclusion? = null,
    var selfExcludedProducts: List<SelfExcludedProduct>? = listOf(),
    var homeRetailLocation: RetailLocation? = null,
    var isPasswordChangeRequired: Boolean = false,
    var gender: String? = "",// Optional
    var mobileNumber: String? = "",// Optional
    var phoneNumber: String? = "",// Optional
    var username: String = "",
    var email: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val birthDate: String? = "",// Optional
    val taxIdentifier : String? = "",// Optional
    var isPoliticallyExposedPerson: Boolean? = null,
    var pepMetadata: PepMetadata? = null,
    var verified: Verified = Verified()
) {

    /**
     * Joins the two names with one space, so firstName "Ana" and an empty lastName give "Ana ".
     */
    val fullName: String
        get() = "$firstName $lastName"


    /**
     * Reads only from the user argument and never from the receiver, so any instance can build the
     * payload for any profile.
     */
    fun setUserUpdateData(user: User) : UserUpdateData {
        // The arguments are positional and must follow UserUpdateData's constructor order.
        // birthDate, address and taxIdentifier turn null into "" through orEmpty, while the other
        // nullable fields pass null through unchanged.
        return UserUpdateData(
            user.firstName,
            user.nickname,
            user.lastName,
            user.birthDate.orEmpty(),
            user.title,
            user.gender,
            user.country,
            user.city,
            user.address.orEmpty(),
            user.language,
            user.taxIdentifier.orEmpty(),
            user.timezone,
            user.postalNumber,
            user.phoneNumber,
            user.mobileNumber,
            user.oddsOptions,
            user.oddsDisplay,
            user.activityAlert,
            user.maxInactivityTime,
            user.isPoliticallyExposedPerson,
            user.pepMetadata
        )
    }

}
