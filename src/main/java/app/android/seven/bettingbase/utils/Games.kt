/*
 * Enum with two constants, Live and PmSM, usable as when-branches.
 */
package app.android.seven.bettingbase.utils

enum class Games {
    Live, PmSM
}
