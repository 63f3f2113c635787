/*
 * Groups one sport's notification toggles, read by Gson from the "id" and "events" fields,
 * alongside a mutable isExpanded flag that defaults to false.
 */
package app.android.seven.base.response

import com.google.gson.annotations.SerializedName

data class MatchNotifications(
    @SerializedName("id")
    val sportName: String,
    @SerializedName("events")
    val matchEventNotificationsList: List<MatchEvent>,
    var isExpanded: Boolean = false,
) {
    companion object {
        /**
         * Each sport name is passed both as sportName and as the event key prefix, and only soccer
         * starts expanded.
         */
        fun getListPreviewData(): List<MatchNotifications> {
            return listOf(
                MatchNotifications(
                    sportName = "soccer",
                    matchEventNotificationsList = MatchEvent.getListPreviewData("soccer"),
                    isExpanded = true
                ),
                MatchNotifications(
                    sportName = "basketball",
                    matchEventNotificationsList = MatchEvent.getListPreviewData("basketball")
                )
            )
        }
    }
}
