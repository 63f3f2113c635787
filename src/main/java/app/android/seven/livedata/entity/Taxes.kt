package app.android.seven.livedata.entity

/**
 * Pairs a Payin and a Payout; the mutable id defaults to 0.
 */
data class Taxes(
    var id: Int = 0,
    val payin: Payin,
    val payout: Payout
)
