/*
 * Groups the access token, refresh token and expiry value as one immutable value.
 */
package app.android.seven.data.repositorie

data class RefreshTokenData(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Long
)
