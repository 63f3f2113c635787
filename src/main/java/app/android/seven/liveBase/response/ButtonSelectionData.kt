/*
 * Pairs sets of string ids keyed by Int with a list of AdapterBetData.
 */
package app.android.seven.liveBase.response

data class ButtonSelectionData(
    val map: Map<Int, Set<String>>,
    val lAdapterBetData: List<AdapterBetData>
)
