package app.android.seven.data.response

/**
 * Holds one key/value update with a type label, where the value stays mutable and nullable.
 */
data class ExtendedUserUpdateData(
    val key: String,
    var value: Any?,
    val type: String
)
