/*
 * Immutable holder of user, product, product-CPV and device strings.
 */
package app.android.seven.history.response

data class SmTicketMetadata(
    val userUuid: String,
    val productName: String,
    val productCpvUuid: String,
    val deviceUuid: String,
)
