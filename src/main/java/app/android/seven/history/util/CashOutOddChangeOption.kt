/*
 * Lists the accepted cash-out odd-change options, each tied to a settings position.
 */
package app.android.seven.history.util

/**
 * The cash-out odd change the player accepts without asking. The id is the position of the option
 * in the settings sheet; NONE has no position.
 */
enum class CashOutOddChangeOption(val id: Int) {
    NONE(-1),
    ANY_CHANGES(0),
    HIGHER_CHANGES(1)
}
