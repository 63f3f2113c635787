package app.android.seven.livedata.entity

/**
 * Four fixed numbers plus two mutable flags; changing either flag changes equality and hashCode.
 */
data class SystemItem(
    val max: Int,
    val n: Int,
    val fixCount: Int,
    val comboNum: Long,
    var isSelected: Boolean,
    var showIt: Boolean
)
