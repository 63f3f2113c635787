/*
 * Top-level bootstrap payload that groups products, client and cm data, the BootMenus lists,
 * application settings and optional marketing slots.
 */
package app.android.seven.appsplash.response

import app.android.seven.data.entity.BootCM
import app.android.seven.data.entity.BootClient
import app.android.seven.data.entity.BootProductItem
import app.android.seven.data.entity.MarketingSlot

/**
 * products is the only var, so callers can replace the product list after construction.
 */
data class BootstrapResponse(
    var products: List<BootProductItem>,
    val client: BootClient,
    val cm: BootCM,
    val menus: BootMenus,
    val applicationSettings: BootApplicationSettings,
    val marketingSlots: List<MarketingSlot>?
)
