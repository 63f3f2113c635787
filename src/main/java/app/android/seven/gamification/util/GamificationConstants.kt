/*
 * Compile-time constants holding the gamification service's base URL and environment name.
 */
package app.android.seven.gamification.util

object GamificationConstants {

    const val GAMIFICATION_BASE_URL = "https://rewards-panel.example/"

    const val ENVIRONMENT = "production"
}
