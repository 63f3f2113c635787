/*
 * Holds a single nullable mobile URL string.
 */
package app.android.seven.liveBase.response

data class StreamUrl(
    val mobile: String?
)
