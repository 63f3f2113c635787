/*
 * Turns a virtual game tag into a drawable resource ID for a placeholder image. One case-sensitive
 * lookup handles the known tags, and any other tag gets a shared default.
 */
package app.android.seven.dashboard.ui.lobby

import app.android.seven.dashboard.R

object PlaceholderImagesHelper {
    /**
     * Maps a virtual game tag (with any trailing "V2" dropped) to its placeholder drawable.
     */
    fun getDrawableByTag(tag: String): Int {
        // Only one trailing "V2" is removed, so "LuckySixV2" gives lucky_six. "LuckySixV2V2"
        // becomes "LuckySixV2", which matches nothing and falls through to bg_pre_match_sm, as do
        // empty and unknown tags.
        return when (tag.removeSuffix("V2")) {
            "NumbersBetting" -> R.drawable.bg_lottery
            "CrashCash" -> R.drawable.crash_cash

            "LuckySix" -> R.drawable.lucky_six
            "NextSix" -> R.drawable.next_six

            "LuckyX" -> R.drawable.lucky_x

            "NVNVKolor" -> R.drawable.kolor
            "NVNVLightningLuckySix" -> R.drawable.lightning_lucky_six

            "Keno" -> R.drawable.keno
            "Roulette" -> R.drawable.roulette

            "OddinES" -> R.drawable.oddin_es

            "GreyhoundRaces" -> R.drawable.greyhound_races
            "VirtualGreyhoundRaces" -> R.drawable.virtual_greyhound_races
            "VirtualHorseRaces" -> R.drawable.virtual_horse_races
            "SlotCarRaces" -> R.drawable.slot_car_races
            "VirtualMotorcycleSpeedway" -> R.drawable.virtual_motorcycle_races

            "VirtualSoccer" -> R.drawable.virtual_soccer
            "VirtualPenaltyShootout" -> R.drawable.vps


            else -> R.drawable.bg_pre_match_sm
        }
    }
}
