/*
 * Pairs an id with lists of Long values keyed by String.
 */
package app.android.seven.pmsmdata.entity

import java.util.HashMap

data class CombiningMarketsData(
    val id: Int = 0,
    val allowedCombiningMarkets: HashMap<String, List<Long>> = HashMap()
)
