/*
 * Holds a numeric app version, an optional prompt article, and a mandatory-update flag that
 * defaults to true.
 */
package app.android.seven.data.response

data class AppVersionData(
    val appVersion: Long,
    val promptArticle: String?,
    val mandatoryUpdate: Boolean = true
)
