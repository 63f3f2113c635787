/*
 * Carries enabled and top-up flags plus stake amounts, with no defaults.
 */
package app.android.seven.data.entity

data class PredefinedStake(
    val enabled: Boolean,
    val topUp: Boolean,
    val values: List<Double>,
)
