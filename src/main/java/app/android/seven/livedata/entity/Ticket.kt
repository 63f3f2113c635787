package app.android.seven.livedata.entity

/**
 * Every field is mutable and defaulted, so Ticket() gives id 0, empty strings and no payin types.
 */
data class Ticket(
    var id: Int = 0,
    var codeAddRoute: String? = "",
    var codeCheckRoute: String? = "",
    var codePrefix: String? = "",
    var payinTypes: List<String> = emptyList()
)
