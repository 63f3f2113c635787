/*
 * Pairs a required url string with its Auth value; neither has a default.
 */
package app.android.seven.data.entity

data class BootCM(
    val url: String,
    val auth: Auth,
)
