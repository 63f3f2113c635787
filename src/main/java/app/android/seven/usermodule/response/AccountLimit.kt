package app.android.seven.usermodule.response

import com.google.gson.annotations.SerializedName

/**
 * Holds one account restriction from the limits list; the JSON keys source and amountMain map to
 * product and maxAmount via SerializedName, and every parameter has a default value.
 */
data class AccountLimit(
    @SerializedName("source")
    var product: String? = null,
    val interval: String = "",
    val currentAmount: Double = 0.0,
    @SerializedName("amountMain")
    val maxAmount: Double = 0.0,
    var isLimitReached: Boolean = false,
    var currency:String = "",
    var priority:Int? = null
) {
    companion object {
        /**
         * Returns two fixed sample limits: the first uses 2.0 of 100.0 and is not reached, the
         * second uses 10.0 of 10.0 with isLimitReached true.
         */
        fun getAccountLimitListPreviewData(): List<AccountLimit> {
            return listOf(
                AccountLimit(
                    product = "All Products",
                    interval = "Weekly",
                    currentAmount = 2.0,
                    maxAmount = 100.0,
                    isLimitReached = false,
                    currency = "BAM",
                    priority = 0
                ),
                AccountLimit(
                    product = "Live Betting",
                    interval = "Daily",
                    currentAmount = 10.0,
                    maxAmount = 10.0,
                    isLimitReached = true,
                    currency = "BAM",
                    priority = 1
                )
            )
        }
    }
}
