/*
 * Holds an active value, a default value and a list of supported strings.
 */
package app.android.seven.liveBase.response

data class Odds(
    val active: String,
    val default: String,
    val supported: List<String>
)
