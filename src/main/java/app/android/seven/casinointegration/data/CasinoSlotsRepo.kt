/*
 * Exposes the casino header marketing slot as a Single.
 */
package app.android.seven.casinointegration.data

import app.android.seven.data.entity.MarketingSlot

import io.reactivex.Single

interface CasinoSlotsRepo {

    val casinoHeaderMarketingSlots: Single<MarketingSlot>
}
