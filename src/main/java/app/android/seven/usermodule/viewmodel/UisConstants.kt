/*
 * Shared constants for the user module: country codes, interval keys and a date pattern.
 */
package app.android.seven.usermodule.viewmodel

internal object UisConstants {
    /**
     * ISO alpha-3 and alpha-2 codes for Serbia.
     */
    val SERBIA_COUNTRY_CODE = listOf("SRB", "RS")
    const val INTERVAL_1 = "1"
    const val INTERVAL_3 = "3"
    const val INTERVAL_6 = "6"
    const val INTERVAL_12 = "12"
    const val INTERVAL_DAY = "day"
    const val INTERVAL_CUSTOM = "custom"
    const val INTERVAL_PERMANENT = "permanent"
    const val DISPLAY_DATE_FORMAT = "d.M.yyyy"
}
