/*
 * Wraps a mutable list of EventSelection entries in a single object.
 */
package app.android.seven.liveBase.response

data class EventSelectionsData(val eventSelections: MutableList<EventSelection>)
