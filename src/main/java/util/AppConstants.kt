/*
 * App-wide compile-time constants: a live database name and two feature flags, both set to false.
 */
package util

object AppConstants {

    const val LIVE_DB_NAME = "piramida_live_db"

    const val HAS_CUSTOM_BETS = false
    const val HAS_NEW_CUSTOM_BETS_TAG = false
}
