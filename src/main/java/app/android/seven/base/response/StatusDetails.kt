/*
 * Pairs a status value with a translation that may be null.
 */
package app.android.seven.base.response

data class StatusDetails(
        val status: String,
        val translation: String?
)
