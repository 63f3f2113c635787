/*
 * Builds display text for live matches: a name picked from fallback choices, and a match-clock
 * label built from a CurrentStatus.
 */
package app.android.seven.liveBase.utils

import app.android.seven.base.response.CurrentStatus

class LiveHelper {
    companion object {
        /**
         * Returns the first of shortName, name or optional that is neither null nor blank, and "-"
         * if none is; ("", "Arsenal") gives "Arsenal".
         */
        fun getRealName(shortName: String?, name: String?, optional: String? = null) = when {
            shortName.isNullOrBlank().not() -> shortName.orEmpty()
            name.isNullOrBlank().not() -> name.orEmpty()
            optional.isNullOrBlank().not() -> optional.orEmpty()
            else -> "-"
        }

        fun getMatchTime(cStatus: CurrentStatus): String {
            val mStat = StringBuilder("")
            // Remaining period time takes priority over the minute counter, so translation "2nd"
            // with time "05:00" gives "2nd | 05:00".
            if (cStatus.periodRemainingTime.isNullOrBlank().not()) {
                if (cStatus.statusDetails?.translation.isNullOrBlank().not()) {
                    mStat.append(cStatus.statusDetails?.translation).append(" | ")
                }
                mStat.append(cStatus.periodRemainingTime)
            } else if (cStatus.matchtime != null) {
                mStat.append(cStatus.matchtime.toString()).append("'")
                // Only the text after "+" is appended, so minute 90 with extended "90+3" gives
                // "90'+3".
                if (cStatus.matchtimeExtended?.contains("+") == true) {
                    mStat.append("+").append(cStatus.matchtimeExtended?.substringAfter("+"))
                }
            } else if (cStatus.statusDetails?.translation.isNullOrBlank().not()) {
                mStat.append(cStatus.statusDetails?.translation)
            }
            return mStat.toString()
        }
    }
}
