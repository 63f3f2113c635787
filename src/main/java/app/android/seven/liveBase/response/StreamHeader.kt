/*
 * Holds a stream count, defaulting to zero, and a mutable dropdown-arrow flag defaulting to true.
 */
package app.android.seven.liveBase.response

data class StreamHeader(
    val streamCount: Int = 0,
    var showDropdownArrow: Boolean = true
)
