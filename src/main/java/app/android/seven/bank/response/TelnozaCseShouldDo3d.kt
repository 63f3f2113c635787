/*
 * Carries the shouldDo3d flag together with a callback URL string.
 */
package app.android.seven.bank.response

data class TelnozaCseShouldDo3d(
    val shouldDo3d: Boolean,
    val callbackUrl: String
)
