/*
 * Carries a success flag, an optional message, a mutable url of any type and a mutable type
 * string.
 */
package app.android.seven.liveBase.response

data class StreamResponseData(
    val success: Boolean,
    val message: String?,
    var url: Any?,
    var type: String
)
