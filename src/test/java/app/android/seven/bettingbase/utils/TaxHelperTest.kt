/*
 * Checks TaxHelper.getPayOutTaxPercentage at each bracket edge with the second argument false, and
 * once with it true.
 */
package app.android.seven.bettingbase.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class TaxHelperTest {

    @Test
    fun payOutTaxFollowsTheBrackets() {
        // The pairs sit one cent either side of each edge. For example, 1000.0 still gets 0 and
        // 1000.01 gets 10, so each edge value belongs to the lower bracket.
        val brackets = listOf(
            500.0 to 0.0, 1000.0 to 0.0, 1000.01 to 10.0, 10000.0 to 10.0, 10000.01 to 15.0,
            50000.0 to 15.0, 50000.01 to 20.0, 100000.0 to 20.0, 100000.01 to 30.0
        )
        brackets.forEach { (amount, percentage) ->
            assertEquals("$amount", percentage, TaxHelper.getPayOutTaxPercentage(amount, false), 0.0)
        }
        // The primary company pays one flat rate: no payout bracket applies
        assertEquals(0.0, TaxHelper.getPayOutTaxPercentage(250000.0, true), 0.0)
    }
}
