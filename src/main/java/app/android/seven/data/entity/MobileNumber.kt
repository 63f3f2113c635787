/*
 * Wraps a nullable list of mobile number prefix entries.
 */
package app.android.seven.data.entity

data class MobileNumber(
    val prefix: List<MobileNumberPrefix>?,
)
