/*
 * Holds mutable casino and live-casino header flags, both off by default.
 */
package app.android.seven.data.response

data class CasinoHeaderSettingsData(
    var isLiveCasinoHeaderActive: Boolean = false,
    var isCasinoHeaderActive: Boolean = false
)
