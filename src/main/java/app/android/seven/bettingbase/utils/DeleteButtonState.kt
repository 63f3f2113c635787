/*
 * Closed set of three singleton states, so when-expressions over it can be exhaustive.
 */
package app.android.seven.bettingbase.utils

sealed class DeleteButtonState {
    object Delete : DeleteButtonState()
    object Idle : DeleteButtonState()
    object Undo : DeleteButtonState()
}
