/*
 * Sealed pair of singleton states, Enabled and Disabled, allowing exhaustive when-checks.
 */
package app.android.seven.bettingbase.utils

sealed class GenerateCodeStatus {
    object Enabled : GenerateCodeStatus()
    object Disabled : GenerateCodeStatus()
}
