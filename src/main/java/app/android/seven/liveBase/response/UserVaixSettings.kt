/*
 * Groups three required non-null strings: playerUuid, value and type, with no defaults.
 */
package app.android.seven.liveBase.response

data class UserVaixSettings(
    val playerUuid: String,
    val value: String,
    val type: String
)
