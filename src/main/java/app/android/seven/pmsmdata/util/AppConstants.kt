/*
 * Holds constant values; PMSM_DB_NAME is the Room database name.
 */
package app.android.seven.pmsmdata.util

object AppConstants {
    const val PMSM_DB_NAME = "piramida_pm_sm_db"
}
