/*
 * Orders MatchBet items by position, then puts a mostBalanced bet first, then compares special
 * values. Comparing rewrites a position of 0 to 999 in place, so sorting mutates the bets.
 */
package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.MatchBet

class SortMatchBetsByPositionOrSValueOrBalance : Comparator<MatchBet> {
    override fun compare(lhs: MatchBet?, rhs: MatchBet?): Int {

        if (lhs != null && rhs != null) {

            val isLhsMostBalanced = lhs.mostBalanced
            val isRhsMostBalanced = rhs.mostBalanced

            // Special values are compared as numbers when both parse, otherwise as strings.
            val c1 = if (lhs.mbSpecialValue != "*" && !lhs.mbSpecialValue.contains(":") && !lhs.mbSpecialValue.contains("|")) {
                lhs.mbSpecialValue
            } else {
                "0"
            }

            val c2 = if (rhs.mbSpecialValue != "*" && !rhs.mbSpecialValue.contains(":") && !rhs.mbSpecialValue.contains("|")) {
                rhs.mbSpecialValue
            } else {
                "0"
            }

            if (lhs.mbPosition == 0) {
                lhs.mbPosition = 999
            }

            if (rhs.mbPosition == 0) {
                rhs.mbPosition = 999
            }

            return if (lhs.mbPosition.compareTo(rhs.mbPosition) == 0) {

                // Balance only breaks ties on equal position, so position 1 still precedes a
                // balanced bet at position 3.
                if (isLhsMostBalanced && !isRhsMostBalanced) {
                    -1
                } else if (!isLhsMostBalanced && isRhsMostBalanced) {
                    1
                } else {
                    val n1 = c1.toDoubleOrNull()
                    val n2 = c2.toDoubleOrNull()
                    // Example: "10" and "9.5" both parse, so 9.5 sorts first; "abc" against "9"
                    // compares as strings, and '9' precedes 'a'.
                    if (n1 != null && n2 != null) n1.compareTo(n2) else c1.compareTo(c2)
                }

            } else {
                lhs.mbPosition.compareTo(rhs.mbPosition)
            }
        }

        // Reached only when a side is null; a null ties with anything.
        return 0
    }
}
