/*
 * Holds one bet header's ids, name and mutable flags.
 */
package app.android.seven.liveBase.response

/**
 * externalName has no default, so it must be passed, even as null.
 */
data class AdapterHeaderData(
    val idMb: String,
    val idBet: String,
    val betName: String,
    var isFavorite: Boolean = false,
    var showIt: Boolean = false,
    var groupBetId: String? = null,
    val externalName: String?,
    var isBetAssistSelected: Boolean = false
)
