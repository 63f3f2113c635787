/*
 * Pairs a username with a token; both are required and cannot be null.
 */
package app.android.seven.data.entity

data class Auth(
    val username: String,
    val token: String
)
