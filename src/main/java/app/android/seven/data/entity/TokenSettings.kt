/*
 * Stores access and refresh tokens under an integer key; rememberMe defaults to true.
 */
package app.android.seven.data.entity

data class TokenSettings(
    val key: Int,
    var accessToken: String = "",
    var refreshToken: String = "",
    var rememberMe: Boolean = true
)
