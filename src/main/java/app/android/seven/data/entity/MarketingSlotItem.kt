/*
 * Describes one marketing slot entry and decides whether it counts as valid now, using its active
 * flag plus optional start and end dates with ISO offsets.
 */
package app.android.seven.data.entity

import app.android.seven.base.util.hasDateTimeWithIsoOffsetPassed

data class MarketingSlotItem(
    val id: Int,
    val active: Boolean,
    val url: String?,
    val priority: Int,
    val provider: Int,
    val createdAt: String,
    val updatedAt: String,
    val startDate: String?,
    val endDate: String?,
    val resource: Resource?,
    val customData: MarketingSlotCustomData?,
    val textContent: String?,
    var iframeSrc: String?,
) {
    /**
     * True only when active, the start is absent or passed, and the end is absent or not yet
     * passed; e.g. a past start with a future end returns true.
     */
    fun isValid(): Boolean {
        if (!active) return false
        val startsEmptyOrValid = startDate == null || startDate.hasDateTimeWithIsoOffsetPassed()
        if (startsEmptyOrValid) {
            // The end date is only checked once the start date has passed
            val endsEmptyOrValid = endDate == null || !endDate.hasDateTimeWithIsoOffsetPassed()
            if (endsEmptyOrValid) {
                return true
            }
        }
        return false
    }
}
