/*
 * Builds the data for the virtual games lobby. Menu items from the menu repository become lobby
 * entries, and one marketing slot from the local database becomes a carousel sorted by priority.
 * getVirtualGames re-emits a full list each time the upstream menu flow emits, and resolves each
 * item's destination through getDestination. The marketing slot is read once per call, and the two
 * paths share no state.
 */
package app.android.seven.dashboard.data

import app.android.seven.base.data.Destination
import app.android.seven.base.response.Item
import app.android.seven.base.response.MarketingSlotData
import app.android.seven.base.util.AppLinkUtils
import app.android.seven.data.MainDataBase
import app.android.seven.data.entity.BootMenuItem
import app.android.seven.data.repositorie.MenuRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VirtualGamesLobbyRepositoryImpl @Inject constructor(
    private val mainDataBase: MainDataBase,
    private val menuRepository: MenuRepository
) : VirtualGamesLobbyRepository{

    /**
     * The flow is cold: collecting the menu repository starts only when a caller collects this
     * flow, and the flow ends when the upstream ends.
     */
    override suspend fun getVirtualGames(): Flow<List<VirtualGameItem>> = flow {
        menuRepository.getVirtualGameItems().collect { menuItems ->
            // A new list for each upstream emission, which holds the whole current menu.
            val virtualGames = mutableListOf<VirtualGameItem>()
            for (item in menuItems) {
                // A missing custom data block or tag gives an empty tag, and a missing image URL
                // likewise gives an empty string.
                val gameTag = item.customData?.tag .orEmpty()
                val name = item.title
                val destination = getDestination(item)
                val imageUrl = item.customData?.imageUrl.orEmpty()
                virtualGames.add(VirtualGameItem(gameTag, name, destination, imageUrl))
            }
            emit(virtualGames)
        }
    }

    override suspend fun getVirtualGamesLobbyMarketingSlot(): MarketingSlotData? {
        // Returns null when the slot is absent, inactive (active false or null), or has no valid
        // items.
        val rawMarketingSlot = mainDataBase.marketingSlotDao().getMarketingSlotByName("slot_j")
        if (rawMarketingSlot?.active == true) {
            // Falls back to a 5 second slide delay when none is configured
            val slideDelay = rawMarketingSlot.customData?.slideDelay ?: 5000L
            // Example: valid items with priorities 1, 3 and 2 come out ordered 3, 2, 1. If
            // filtering leaves nothing, takeIf yields null, so callers get null rather than an
            // empty carousel.
            return rawMarketingSlot.items
                ?.filter { it.isValid() }
                ?.takeIf { it.isNotEmpty() }
                ?.sortedByDescending { it.priority }
                ?.map {
                    Item(
                        id = it.id,
                        priority = it.priority,
                        destination = AppLinkUtils.getDestinationFromUrl(it.url),
                        imageUrl = it.resource?.url.orEmpty(),
                    )
                }?.let {
                    MarketingSlotData(slideDelay, it)
                }
        }
        return null
    }

    internal fun getDestination(menuitem: BootMenuItem): Destination {
        // A non-null tag always decides, even an unknown one that maps to None; the URL is parsed
        // only when the tag is null.
        return if (menuitem.customData?.tag != null)
            getDestinationFromTag(menuitem.customData?.tag)
        else
            AppLinkUtils.getDestinationFromUrl(menuitem.url)
    }

    /**
     * Only one trailing "V2" is stripped, so "KenoV2" and "Keno" both give Keno. A null tag falls
     * through to the else branch and gives None.
     */
    private fun getDestinationFromTag(gameTag: String?): Destination {
        // Tags may carry a "V2" suffix that maps to the same destination
        when (gameTag?.removeSuffix("V2")) {
            "Keno" -> return Destination.Keno
            "CrashCash" -> return Destination.CrashCash
            "LuckySix" -> return Destination.LuckySix
            "NextSix" -> return Destination.NextSix
            "NVNVPocketRocket" -> return Destination.PocketRocket
            "NVNVKolor" -> return Destination.Kolor
            "NVNVLightningLuckySix" -> return Destination.LightningLuckySix
            "LuckyX" -> return Destination.LuckyX
            "Roulette" -> return Destination.Roulette
            "NumbersBetting" -> return Destination.NumbersBetting
            "OddinES" -> return Destination.Oddin
            "OsaiQuickBets" -> return Destination.Osai
            "VirtualHorseRaces" -> return Destination.VirtualHorseRaces
            "VirtualMotorcycleSpeedway" -> return Destination.VirtualMotorcycleSpeedway
            "VirtualSoccer" -> return Destination.VirtualSoccer
            "SlotCarRaces" -> return Destination.SlotCarRaces
            "VirtualDragRaces" -> return Destination.VirtualDragRaces
            "GreyhoundRaces" -> return Destination.GreyhoundRaces
            "VirtualGreyhoundRaces" -> return Destination.VirtualGreyhoundRaces
            "VirtualPenaltyShootout" -> return Destination.VirtualPenaltyShootout
            else -> return Destination.None
        }
    }
}
