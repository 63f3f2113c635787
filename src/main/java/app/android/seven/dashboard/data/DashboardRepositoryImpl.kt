/*
 * Turns marketing slots stored in the local database into dashboard slot data. Each time the DAO
 * emits, the list is rebuilt from scratch. Inactive slots are dropped, and each slot name is split
 * into a position and a type. Slots with an unknown type or no valid items are skipped. The result
 * is emitted sorted by position.
 */
package app.android.seven.dashboard.data

import app.android.seven.base.util.AppLinkUtils
import app.android.seven.base.util.compose.ComposeUtils
import app.android.seven.data.MainDataBase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DashboardRepositoryImpl @Inject constructor(
    private val mainDataBase: MainDataBase
) : DashboardRepository {

    override suspend fun getDashboardSlots(): Flow<List<DashboardSlotData>> {
        return flow {
            val dashboardSlots = mutableListOf<DashboardSlotData>()

            // Collecting inside the flow builder ties this flow to the DAO flow, so every DAO
            // emission leads to exactly one emit below; the list is cleared first so slots from
            // the previous emission do not carry over.
            mainDataBase.marketingSlotDao().getAllItems().collect { marketingSlots ->
                dashboardSlots.clear()
                marketingSlots.filter { it.active }.forEach { marketingSlot ->
                    // Slot names have the form "<position>_<type>"
                    val slotInfo = marketingSlot.name.split("_", limit = 2)

                    // With limit = 2 only the first underscore splits, so "3_a_b" gives position 3
                    // and type "a_b". A name without an underscore yields one part used as both
                    // position and type. A non-numeric position falls back to 999, which places
                    // the slot after slots with smaller positions.
                    val position = try {
                        slotInfo.first().toInt()
                    } catch (e: NumberFormatException) {
                        999
                    }

                    // The type part must equal one of the listed typeName values exactly; anything
                    // else gives null and the slot is skipped.
                    val slotType = when (slotInfo.last()) {
                        DashboardSlotType.SMALL_LANDSCAPE_BANNER.typeName -> DashboardSlotType.SMALL_LANDSCAPE_BANNER
                        DashboardSlotType.LARGE_LANDSCAPE_BANNER.typeName -> DashboardSlotType.LARGE_LANDSCAPE_BANNER
                        DashboardSlotType.MEDIUM_PORTRAIT_CARROUSEL.typeName -> DashboardSlotType.MEDIUM_PORTRAIT_CARROUSEL
                        DashboardSlotType.MEDIUM_PORTRAIT_ICON_CARROUSEL.typeName -> DashboardSlotType.MEDIUM_PORTRAIT_ICON_CARROUSEL
                        DashboardSlotType.MEDIUM_SQUARE_CARROUSEL.typeName -> DashboardSlotType.MEDIUM_SQUARE_CARROUSEL
                        DashboardSlotType.LARGE_PORTRAIT_CARROUSEL.typeName -> DashboardSlotType.LARGE_PORTRAIT_CARROUSEL
                        DashboardSlotType.LARGE_PORTRAIT_THUMBNAIL.typeName -> DashboardSlotType.LARGE_PORTRAIT_THUMBNAIL

                        else -> null
                    }

                    if (slotType != null) {
                        // Invalid items are dropped, and the rest are ordered by priority, highest
                        // first, then numbered from 1. Priorities 5, 9, 7 thus become positions 3,
                        // 1, 2.
                        val slotItems = marketingSlot.items?.filter { it.isValid() }
                            ?.sortedByDescending { it.priority }
                            ?.mapIndexed { index, item ->
                                Item(
                                    position = index + 1,
                                    title = item.customData?.title,
                                    subtitle = item.customData?.subtitle,
                                    destination = AppLinkUtils.getDestinationFromUrl(item.url),
                                    imageUrl = item.resource?.url,
                                    color = ComposeUtils.getColorFromHex(
                                        item.customData?.color,
                                        item.customData?.alpha
                                    ),
                                    fullBlockImage = item.customData?.fullBlockImage ?: true,
                                    startDate = item.startDate,
                                    endDate = item.endDate
                                )
                            }
                        // A slot whose items are null, all invalid or empty adds nothing. Missing
                        // custom data falls back to a shown title and a non-stretched layout, and
                        // the height comes from the slot type.
                        if (!slotItems.isNullOrEmpty()) {
                            dashboardSlots.add(
                                DashboardSlotData(
                                    type = slotType,
                                    position = position,
                                    active = marketingSlot.active,
                                    title = marketingSlot.title,
                                    destination = AppLinkUtils.getDestinationFromUrl(marketingSlot.customData?.link),
                                    showTitle = marketingSlot.customData?.showTitle ?: true,
                                    titleBackgroundColor = ComposeUtils.getColorFromHex(marketingSlot.customData?.titleBackgroundColor),
                                    height = slotType.defaultHeight,
                                    isStretched = marketingSlot.customData?.isStretched ?: false,
                                    items = slotItems
                                )
                            )
                        }
                    }
                }

                // sortedBy returns a new list, so the next clear() does not change what was
                // emitted; slots with equal positions keep the DAO's order.
                emit(dashboardSlots.sortedBy { it.position })
            }
        }
    }
}
