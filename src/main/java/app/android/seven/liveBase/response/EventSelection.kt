/*
 * Holds an event id, its fqn string and a replaceable list of markets.
 */
package app.android.seven.liveBase.response

import androidx.annotation.Keep

@Keep
data class EventSelection(
    val id:Int,
    val fqn:String,
    var markets: List<Market>
)
