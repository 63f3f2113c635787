/*
 * Describes one betting outcome by its odd value, position and type, plus mutable display state
 * such as selection, odd-update status and span size.
 */
package app.android.seven.liveBase.response

/**
 * Every field up to mboShortDisplayName has no default, and neither does spanSize, so each must be
 * passed.
 */
data class MbOutcome(
    val idBo: String,
    val idMbo: String,
    var mboActive: Boolean,
    var mboOddValue: Double,
    var mboPosition: Int,
    val mboType: String,
    val mboDisplayName: String?,
    val mboShortDisplayName: String?,
    var outcomeName: String = "",
    var outcomeNameEvent: String = "",
    var matchBetIdMb: String = "",
    var matchGroupBetId: String? = null,
    var isSelected: Boolean = false,
    var oddUpdateStatus: Int = 0,
    var spanSize: Int,
    var matchIsActive: Boolean = true,
    var isCustomOutcome: Boolean = false,
    var isCustomOutcomeEnabled: Boolean = true,
    var isCustomBetSelected: Boolean = false
)
