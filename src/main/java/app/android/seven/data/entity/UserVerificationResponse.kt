/*
 * Wraps a single Verified object that holds the user's verification flags.
 */
package app.android.seven.data.entity

data class UserVerificationResponse(
        val verified: Verified
)
