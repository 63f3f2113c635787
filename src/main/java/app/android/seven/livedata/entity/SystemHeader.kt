package app.android.seven.livedata.entity

/**
 * The expanded flag is mutable and part of equality, so toggling it changes equals.
 */
data class SystemHeader(
    var isExpanded: Boolean
)
