/*
 * Holds one jackpot entry naming its profile, product, jackpot and pool, with poolAmount and
 * amount kept as separate Double values.
 */
package app.android.seven.casinointegration.data.payload

data class JackpotContent(
    val messageId: String,
    val profileId: String,
    val profileDisplayName: String,
    val productImageUrl: String,
    val productName: String,
    val jackpotId: String,
    val poolName: String,
    val poolDisplayName: String,
    val poolAmount: Double,
    val amount: Double,
)
