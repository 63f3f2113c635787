/*
 * Orders MatchBet items by position, then groupBetId, then special value read as a number.
 * Comparing rewrites a position of 0 to 999 and a null groupBetId to "" in place, so sorting
 * mutates the bets and unpositioned bets fall behind positions below 999.
 */
package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.MatchBet

class SortMatchBetsByPositionOrSValue : Comparator<MatchBet> {

    /**
     * If either side is null the result is 0, so a null ties with anything.
     */
    override fun compare(lhs: MatchBet?, rhs: MatchBet?): Int {

        if (lhs != null && rhs != null) {

            val c1 = try {

                // Values of "*" or containing ":" or "|" become 0, so "2.5" gives 2.5 while "1:0"
                // gives 0.0.
                var s = if (lhs.mbSpecialValue != "*" && !lhs.mbSpecialValue.contains(":") && !lhs.mbSpecialValue.contains("|")) {
                    lhs.mbSpecialValue
                } else {
                    "0"
                }
                s.toDouble()

            } catch (e: Exception) {
                0.0
            }

            val c2 = try {

                var s = if (rhs.mbSpecialValue != "*" && !rhs.mbSpecialValue.contains(":") && !rhs.mbSpecialValue.contains("|") && !rhs.mbSpecialValue.contains(",")) {
                    rhs.mbSpecialValue
                } else {
                    "0"
                }
                s.toDouble()

            } catch (e: Exception) {
                0.0
            }


            if (lhs.mbPosition == 0) {
                lhs.mbPosition = 999
            }

            if (rhs.mbPosition == 0) {
                rhs.mbPosition = 999
            }

            if (lhs.groupBetId == null) {
                lhs.groupBetId = ""
            }

            if (rhs.groupBetId == null) {
                rhs.groupBetId = ""
            }

            // Example: positions 2 and 5 give -1; equal positions with groupBetId "a" and "b" give
            // -1; equal both with 1.5 and 0.5 give 1.
            return if (lhs.mbPosition.compareTo(rhs.mbPosition) == 0) {

                if (lhs.groupBetId!!.compareTo(rhs.groupBetId!!) == 0) {
                    c1.compareTo(c2)
                } else {
                    lhs.groupBetId!!.compareTo(rhs.groupBetId!!)
                }

            } else {
                lhs.mbPosition.compareTo(rhs.mbPosition)
            }
        }

        return 0
    }
}
