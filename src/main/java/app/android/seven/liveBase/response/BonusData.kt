/*
 * Wraps a list of Bonuse entities in one response object.
 */
package app.android.seven.liveBase.response

import app.android.seven.livedata.entity.Bonuse

data class BonusData(
    val bonuses: List<Bonuse>,
)
