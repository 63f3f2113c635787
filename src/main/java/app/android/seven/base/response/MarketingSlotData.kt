/*
 * Settings for a slot carousel: a slideDelay value, the Item list shown, and whether dots appear,
 * which defaults to true.
 */
package app.android.seven.base.response

import app.android.seven.base.data.Destination

data class MarketingSlotData(val slideDelay : Long,
val items : List<Item>,
val showDots : Boolean = true){

    companion object {
        /**
         * Builds fixed sample data: a delay of 5000 and two items with ids 1 and 2 and priorities
         * 1 and 2, each with Destination.None. Dots are set to false, overriding the default.
         */
        fun getPreviewData(): MarketingSlotData {
            return MarketingSlotData(
                5000,
                listOf(
                    Item(
                        id = 1,
                        priority = 1,
                        destination = Destination.None,
                        imageUrl = ""
                    ),
                    Item(
                        id = 2,
                        priority = 2,
                        destination = Destination.None,
                        imageUrl = ""
                    )
                ),
                false
            )
        }
    }
}
