/*
 * A selectable filter entry, plus companion functions that build fixed sample lists of entries,
 * with new instances on each call.
 */
package app.android.seven.data.response

/**
 * isSelected is the only mutable field and defaults to false, so every sample starts unselected;
 * it still counts in equals and hashCode.
 */
data class GameFilterItem (val title : String,
                           val name: String,
                           val priority: Int,
                           val cpvUuid: String,
                           val category: String,
                           var isSelected : Boolean = false){


    companion object {

        /**
         * Three sport entries, each with priority 29 and a category equal to its name.
         */
        fun getSportPreviewListData() : List<GameFilterItem> {

            return listOf(
                GameFilterItem("Prematch MTS", "PreMatchBetting", 29, "32312", "PreMatchBetting"),
                GameFilterItem("Live betting", "LiveBetting", 29, "123", "LiveBetting"),
                GameFilterItem("Prematch SM", "SportsbookSM", 29, "12366678", "SportsbookSM")
            )
        }

        /**
         * Five entries that differ only in title and name, sharing one priority, cpvUuid and
         * category.
         */
        fun getVirtualGamePreviewListData() : List<GameFilterItem> {

            return listOf(
                GameFilterItem("Roulette test", "Roulette", 29, "325545345312", "VirtualGames"),
                GameFilterItem("Greyhound Races", "GreyhoundRaces", 29, "325545345312", "VirtualGames"),
                GameFilterItem("Lucky Six", "LuckySix", 29, "325545345312", "VirtualGames"),
                GameFilterItem("Lucky X", "LuckyX", 29, "325545345312", "VirtualGames"),
                GameFilterItem("Virtual Motorcycle Speedway", "VirtualMotorcycleSpeedway", 29, "325545345312", "VirtualGames")
            )
        }

        /**
         * Equal by value to the first sport entry but a separate instance, so toggling its
         * isSelected leaves that list untouched.
         */
        fun getPreviewData() : GameFilterItem {

            return GameFilterItem("Prematch MTS", "PreMatchBetting", 29, "32312", "PreMatchBetting")
        }
    }
}
