/*
 * Pairs an optional action string with an optional Data value; either may be null.
 */
package app.android.seven.casinointegration.data.payload

data class PostLogin(
    val action: String?,
    val data: Data?
)
