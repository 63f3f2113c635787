/*
 * One source entry in LiveMetadata, pairing a type string with a uuid string.
 */
package app.android.seven.base.response

data class LiveSources (
    val type: String,
    val uuid: String
)
