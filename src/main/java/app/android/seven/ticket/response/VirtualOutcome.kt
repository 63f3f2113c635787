/*
 * Holds one outcome as mutable, untyped value and title fields plus an optional drawn value.
 */
package app.android.seven.ticket.response

data class VirtualOutcome(var value: Any, var title: Any, var drawn: Any?)
