/*
 * Packs a stream URL and match id into an Intent that opens LiveStreamActivity, and rebuilds the
 * same values from such an Intent; both directions use the same private extra keys.
 */
package app.android.seven.liveeventview.view.activity

import android.content.Context
import android.content.Intent

private const val STREAM_URL = "stream_url"

private const val MATCH_ID = "match_id"

data class LiveStreamActivityArgs(
    val streamUrl: String,
    val matchId: Int,
) : ActivityArgs {

    override fun intent(activity: Context): Intent {
        val intent = Intent(activity, LiveStreamActivity::class.java)
        intent.putExtra(STREAM_URL, streamUrl)
        intent.putExtra(MATCH_ID, matchId)
        return intent
    }

    companion object {
        /**
         * A missing URL becomes "about:blank" and a missing match id becomes 0, so deserialization
         * never yields null values.
         */
        fun deserializeFrom(intent: Intent): LiveStreamActivityArgs {
            val streamUrl = intent.getStringExtra(STREAM_URL)
            val matchId = intent.getIntExtra(MATCH_ID, 0)

            return LiveStreamActivityArgs(
                streamUrl = streamUrl ?: "about:blank",
                matchId = matchId,
            )
        }
    }
}
