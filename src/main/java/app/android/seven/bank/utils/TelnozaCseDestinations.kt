/*
 * Enumerates destinations: going back, new, saved or no card, completion, failure, and loading.
 */
package app.android.seven.bank.utils

enum class TelnozaCseDestinations {
    GO_BACK,
    NEW_CARD,
    SAVED_CARD,
    NO_CARD,
    COMPLETED,
    FAILED,
    LOADING;
}
