/*
 * Carries display strings for a pay-in and pay-out summary: stake, taxes, bonus, odds,
 * combinations, winnings and a cashback flag. Every amount is kept as a preformatted String, so no
 * arithmetic happens here. Only payInAmount, maxWinText and maxWinAmount are required, and the
 * rest default to null, or to false for hasCashbackInfo.
 */
package app.android.seven.base.response

data class PayInOutData(
    val payInAmount: String,
    val stakeAmount: String? = null,
    val payInTaxAmount: String? = null,
    val payOutTaxAmount: String? = null,
    var bonusText: String? = null,
    var bonusValue: String? = null,
    val maxWinText: String,
    val maxWinAmount: String,
    val minimalPayoutAmount: String? = null,
    val totalOdd: String? = null,
    val oldTotalOdd: String? = null,
    val totalCombinations: String? = null,
    val payOutAmount: String? = null,
    val possiblePayOutAmount: String? = null,
    val payOutText: String? = null,
    val taxAuthorityId: String? = null,
    val hasCashbackInfo: Boolean = false
) {
    companion object {
        /**
         * Fills every parameter, including oldTotalOdd beside totalOdd and the bonus text pair, so
         * every optional field is non-null.
         */
        fun getPreviewData(): PayInOutData {
            return PayInOutData(
                payInAmount = "1.10",
                stakeAmount = "1.50",
                payInTaxAmount = "2.00",
                payOutTaxAmount = "4.00",
                bonusText = "Bonus (9%)",
                bonusValue = "Min 2.00 - Max.123.00",
                maxWinText = "Possible win",
                maxWinAmount = "1234.00",
                minimalPayoutAmount = "142.00",
                totalOdd = "24.55",
                oldTotalOdd = "24.66",
                totalCombinations = "2",
                payOutAmount = "200",
                possiblePayOutAmount = "220",
                payOutText = "Winnings",
                taxAuthorityId = "04793d46-2c6a-4c51-b7c4-488ffaba29e6",
                hasCashbackInfo = true
            )
        }

        /**
         * Sets only stakeAmount and the three required fields, all to empty strings, so every
         * other field stays null and hasCashbackInfo stays false.
         */
        fun getStateFlowPreviewData(): PayInOutData {
            return PayInOutData(
                payInAmount = "",
                stakeAmount = "",
                maxWinText = "",
                maxWinAmount = ""
            )
        }
    }
}
