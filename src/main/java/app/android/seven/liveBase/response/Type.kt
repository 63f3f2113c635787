/*
 * Declares two constants, HEADER then STREAM_SELECTION, so their ordinals are 0 and 1.
 */
package app.android.seven.liveBase.response

enum class Type{
    HEADER,
    STREAM_SELECTION
}
