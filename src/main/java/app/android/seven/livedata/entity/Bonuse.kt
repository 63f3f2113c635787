/*
 * Mutable bonus record with id, active flag, odd-count rules and a nullable type.
 */
package app.android.seven.livedata.entity

data class Bonuse(
    var id: Int = 0,
    var isActive: Boolean = false,
    var oddCountRules: List<OddCountRule> = emptyList(),
    var type: String? = ""
)
