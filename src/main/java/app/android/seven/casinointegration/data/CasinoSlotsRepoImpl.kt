/*
 * Reads the casino header marketing slot from the local database by a fixed slot name.
 */
package app.android.seven.casinointegration.data

import app.android.seven.data.MainDataBase
import app.android.seven.data.entity.MarketingSlot

import io.reactivex.Single

import javax.inject.Inject

class CasinoSlotsRepoImpl @Inject constructor(private val mainDataBase: MainDataBase) : CasinoSlotsRepo {
    /**
     * Each access calls the DAO again and returns a fresh Single.
     */
    override val casinoHeaderMarketingSlots: Single<MarketingSlot>
        get() = mainDataBase.marketingSlotDao()
            .getMarketingSlotByNameSingle(name = "slot_game_heading_mobile")
}
