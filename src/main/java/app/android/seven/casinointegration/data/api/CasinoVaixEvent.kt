/*
 * Gson-mapped tracker request body: an event type and user id wrapping a nested data object.
 */
package app.android.seven.casinointegration.data.api

import com.google.gson.annotations.SerializedName

data class CasinoVaixEvent(
    @SerializedName("event_type") val eventType: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("data") val data: Data
) {
    /**
     * Game fields default to null, so one game id, a list of ids, or neither can be sent; default
     * Gson skips nulls.
     */
    data class Data(
        @SerializedName("user_id") val userId: String,
        @SerializedName("game_id") val gameId: String? = null,
        @SerializedName("game_ids") val gameIds: List<String>? = null,
        @SerializedName("position") val position: String? = null,
        @SerializedName("swim_lane") val swimLane: String,
        @SerializedName("page") val page: String,
        @SerializedName("channel") val channel: String
    )
}
