/*
 * Builds readable bet labels from market, competitor and special-value data, creates an install
 * Intent for a downloaded APK file, and pulls a readable message out of a failed Retrofit call.
 * The three label builders share one shape: a base name, then " - " and the first competitor's
 * player with the team in parentheses, then the non-blank special values joined by "/" in
 * parentheses. They differ only in what decides whether the competitor and special-value parts are
 * added.
 */
package app.android.seven.base.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import app.android.seven.base.response.CompetitorsItem
import app.android.seven.base.response.MarketPar
import app.android.seven.base.response.SMEventMarketCompetitor
import java.io.File
import org.json.JSONException
import org.json.JSONObject

class MainHelper {
    companion object {
        /**
         * The competitor and special-value parts are added only when displayModeType is 1; any
         * other mode returns just the name. Example: shortBetName null, betName "Goals", first
         * competitor with shortName "Smith" and teamName "ABC", specialValues ["1.5", " "] gives
         * "Goals - Smith (ABC) (1.5)".
         */
        fun setFullBetName(
            shortBetName: String?,
            betName: String,
            displayModeType: Int,
            competitors: ArrayList<CompetitorsItem>,
            specialValues: List<String>?
        ): String {
            // Blank entries are dropped, so a list holding only blanks adds no empty parentheses.
            val filteredSpecialValues = specialValues?.filter { it.isNotBlank() }
            val fullBetName = StringBuilder()
            if (!shortBetName.isNullOrBlank()) {
                fullBetName.append(shortBetName)
            } else {
                fullBetName.append(betName)
            }

            if (displayModeType == 1) {
                competitors.let { competitorItems ->
                    if (competitorItems.isNotEmpty()) {
                        fullBetName.append(" - ")
                        val player =
                            competitorItems.first().shortName ?: competitorItems.first().name
                        val team = competitorItems.first().teamName
                        if (!team.isNullOrBlank()) fullBetName.append("$player (${team})")
                        else fullBetName.append(player)
                    }
                }
                if (!filteredSpecialValues.isNullOrEmpty()) {
                    fullBetName.append(" (${filteredSpecialValues.joinToString("/")})")
                }
            }

            return fullBetName.toString()
        }

        /**
         * The competitor part depends on market.isCompetitor, and the special values are added
         * whatever the market type. The player name prefers displayName and the team name prefers
         * shortName.
         */
        fun setFullBetNameFromWebCodeTicket(
            market: MarketPar,
            eventMarketCompetitors: ArrayList<SMEventMarketCompetitor>?,
            specialValues: List<String>?
        ): String {
            val filteredSpecialValues = specialValues?.filter { it.isNotBlank() }
            val fullBetName = StringBuilder()
            fullBetName.append(market.name.capitalizeIt())
            // if can offer competitors
            if (market.isCompetitor) {
                val competitorFirst = eventMarketCompetitors?.firstOrNull()
                val playerName = competitorFirst?.player?.let {
                    it.displayName ?: it.name
                }
                val teamName = competitorFirst?.team?.let { it.shortName ?: it.name }
                fullBetName.append(" - ").append(playerName)
                if (!teamName.isNullOrBlank()) {
                    fullBetName.append(" (${teamName})")
                }
            }

            if (!filteredSpecialValues.isNullOrEmpty()) {
                fullBetName.append(" (${filteredSpecialValues.joinToString("/")})")
            }

            return fullBetName.toString()
        }

        /**
         * Builds the same shape as the web-code variant, but the competitor part depends only on
         * the competitor list being non-empty, not on any market flag.
         */
        fun setFullBetNameFromTicket(
            betName:String,
            eventMarketCompetitors: ArrayList<SMEventMarketCompetitor>?,
            specialValues: List<String>?
        ): String {
            val filteredSpecialValues = specialValues?.filter { it.isNotBlank() }
            val fullBetName = StringBuilder()
            fullBetName.append(betName.capitalizeIt())

            eventMarketCompetitors?.takeIf { it.isNotEmpty() }?.let {
                val competitorFirst = it.firstOrNull()
                val playerName = competitorFirst?.player?.let { player ->
                    player.displayName ?: player.name
                }
                val teamName = competitorFirst?.team?.let { team -> team.shortName ?: team.name }
                fullBetName.append(" - ").append(playerName)
                if (!teamName.isNullOrBlank()) {
                    fullBetName.append(" (${teamName})")
                }
            }

            if (!filteredSpecialValues.isNullOrEmpty()) {
                fullBetName.append(" (${filteredSpecialValues.joinToString("/")})")
            }

            return fullBetName.toString()
        }

        fun setUpAppInstallIntent(context: Context, appPath: String): Intent {
            val intent = Intent(Intent.ACTION_VIEW)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val apkUri = FileProvider.getUriForFile(
                    context,
                    "${context.applicationContext?.packageName}.provider",
                    File(appPath)
                )
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
                // The read grant lets the package installer open the content URI, and NEW_TASK
                // allows the Intent to be started from a non-activity context.
                intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                intent.setDataAndType(
                    Uri.parse("file://$appPath"),
                    "application/vnd.android.package-archive"
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            return intent
        }

        /**
         * The result starts as the HTTP status message. A JSON error body with a non-blank
         * "message" replaces it, a body that is not JSON gives "Unknown error!", and JSON without
         * a message keeps the status text.
         */
        fun getErrorMessageFromHttpException(exception: retrofit2.HttpException): String {
            var error: String = exception.message()
            // An OkHttp response body can be read only once, so its text is captured here.
            val errorBody = exception.response()?.errorBody()?.string()
            errorBody?.let {
                try {
                    val jsonObject = JSONObject(it)
                    if (jsonObject.optString("message", "")
                            .isNotBlank() == true
                    ) error =
                        jsonObject.getString("message")
                } catch (e: JSONException) {
                    error = "Unknown error!"
                }
            }
            return error
        }
    }
}
