package app.android.seven.calendar.util

/**
 * Determines how the height of the calendar should be calculated.
 */
enum class ContentHeightMode {
    /**
     * Height comes from the content rather than the available space.
     */
    Wrap,

    /**
     * Fill available height.
     */
    Fill,
}
