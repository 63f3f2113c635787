/*
 * Builds the launch URL for a game-integration page by combining fixed query values with language,
 * JWT token and timezone offset read from qParams under the keys in
 * CasinoIntegrationBaseConstants.
 */
package app.android.seven.casinointegration.util

import android.net.Uri

object CasinoHelper {

    /**
     * Creates a proper url
     *
     * @return url
     */
    fun formatBetGamesTvURL(gameId: String, qParams: Map<String, String?>): String {
        // Query parameters are appended in the order written here.
        val url = Uri.parse("https://games-integration.example")
            .buildUpon()
            .appendQueryParameter(
                "tenantUuid",
                "YOUR_TENANT_UUID"
            )
            .appendQueryParameter(
                "language",
                qParams[CasinoIntegrationBaseConstants.LANGUAGE]
            )
            .appendQueryParameter(
                "isMobile", "1"
            )
            .appendQueryParameter(
                "jwtToken",
                qParams[CasinoIntegrationBaseConstants.JWT_TOKEN]
            )
            .appendQueryParameter(
                "integrationMode",
                "plain"
            )
            .appendQueryParameter(
                "timezoneOffset",
                qParams[CasinoIntegrationBaseConstants.TIME_ZONE_OFFSET]
            )
            .appendQueryParameter(
                "oddsFormat",
                "1"
            )

        // A blank gameId, such as "" or "  ", leaves the URL with no currentGame parameter at all.
        if (gameId.isNotBlank()) {
            url.appendQueryParameter("currentGame", gameId)
        }
        url.build()

        return url.toString()
    }


}
