/*
 * Enum with two choices for a clear action: DELETE and UNDO.
 */
package app.android.seven.bettingbase.utils

enum class ClearOptions {
    DELETE, UNDO
}
