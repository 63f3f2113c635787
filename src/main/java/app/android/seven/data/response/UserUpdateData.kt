/*
 * Holds one user's profile and account settings as an immutable value; nullable types mark the
 * fields that may be absent.
 */
package app.android.seven.data.response

import app.android.seven.data.entity.PepMetadata

/**
 * As a data class, equality and copy() cover all twenty-one constructor fields; birthDate stays a
 * plain String, so no date format is checked here.
 */
data class UserUpdateData(
    val firstName: String,
    val nickname : String,
    val lastName: String,
    val birthDate: String,
    val title: String?,
    val gender: String?,
    val country: String?,
    val city: String?,
    val address: String,
    val language: String,
    val taxIdentifier: String,
    val timezone: String,
    val postalNumber: String?,
    val phoneNumber: String?,
    val mobileNumber: String?,
    val oddsOptions: String?,
    val oddsDisplay : String?,
    val activityAlert : Int?,
    val maxInactivityTime: Int,
    val isPoliticallyExposedPerson: Boolean?,
    val pepMetadata : PepMetadata?
)
