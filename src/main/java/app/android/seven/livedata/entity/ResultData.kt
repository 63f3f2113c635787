/*
 * Holds a name and two scores, kept as strings, in one immutable value.
 */
package app.android.seven.livedata.entity

data class ResultData(
    val name: String,
    val score1: String,
    val score2: String
)
