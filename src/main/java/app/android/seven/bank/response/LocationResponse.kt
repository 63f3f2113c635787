/*
 * Holds a threshold limit as text plus a list of location entries.
 */
package app.android.seven.bank.response

data class LocationResponse(
        val thresholdLimit: String,
        val data: List<LocationData>

)
