/*
 * Describes one limit interval option, a fixed key with a mutable label and selection flag, plus
 * builders of sample data for previews.
 */
package app.android.seven.usermodule.response

data class IntervalData(
    val interval: String,
    var label: String,
    var isSelected: Boolean = false
) {
    companion object {

        fun getIntervalListPreviewData(): List<IntervalData> {
            return listOf(
                IntervalData("daily", "Daily", false),
                IntervalData("weekly", "Weekly", false),
                IntervalData("monthly", "Monthly", false),
            )
        }

        /**
         * Preview sample comes back already selected, unlike the three list entries.
         */
        fun getIntervalPreviewData(): IntervalData {
            return IntervalData("daily", "Daily", true)
        }
    }

}
