/*
 * Describes a product a limit can apply to, with an optional name, a display label, enabled and
 * selected flags and an integer priority. Companion helpers return fixed sample data for previews.
 */
package app.android.seven.usermodule.response

data class LimitProduct(
    val name: String? = null,
    val label: String,
    var isEnabled: Boolean,
    var isSelected: Boolean = false,
    val priority: Int,
) {
    companion object {
        /**
         * Returns three enabled products with priorities 0, 1 and 2, where only the second,
         * PrematchSM, is selected, so a preview shows one chosen entry among several.
         */
        fun getLimitProductListPreviewData(): List<LimitProduct> {
            return listOf(
                LimitProduct(
                    name = "LuckyX",
                    label = "Lucky X",
                    isEnabled = true,
                    isSelected = false,
                    priority = 0
                ),
                LimitProduct(
                    name = "PrematchSM",
                    label = "Prematch SM",
                    isEnabled = true,
                    isSelected = true,
                    priority = 1
                ),
                LimitProduct(
                    name = "LiveBetting",
                    label = "Live Betting",
                    isEnabled = true,
                    isSelected = false,
                    priority = 2
                ),
            )
        }

        /**
         * Same PrematchSM entry as in the list, selected as there, but with priority 0 instead of
         * 1.
         */
        fun getLimitProductPreviewData(): LimitProduct {
            return LimitProduct(
                name = "PrematchSM",
                label = "Prematch SM",
                isEnabled = true,
                isSelected = true,
                priority = 0
            )
        }
    }
}
