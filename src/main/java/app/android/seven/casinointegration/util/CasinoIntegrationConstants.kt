/*
 * Holds the casino base URL and the VAIX client settings and API base URL.
 */
package app.android.seven.casinointegration.util

object CasinoIntegrationConstants {

    const val CASINO_URL = "https://casino.example"
    const val VAIX_CLIENT_TOKEN = ""
    const val VAIX_CLIENT_ID = ""
    const val VAIX_BASE_URL = "https://api.vaix.ai"

}
