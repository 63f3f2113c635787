/*
 * Holds one Gson-mapped match notification toggle, reading notificationType from the JSON "key"
 * field.
 */
package app.android.seven.base.response

import com.google.gson.annotations.SerializedName

data class MatchEvent(
    @SerializedName("key")
    val notificationType: String,
    val enabled: Boolean
) {
    companion object {
        /**
         * For "soccer" this returns soccer.match_started enabled and soccer.match_ended disabled.
         */
        fun getListPreviewData(sport: String): List<MatchEvent> {
            return listOf(
                MatchEvent("$sport.match_started", true),
                MatchEvent("$sport.match_ended", false)
            )
        }
    }
}
