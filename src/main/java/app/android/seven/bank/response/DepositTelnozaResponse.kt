/*
 * Groups a deposit reply's session, transaction and platform status into one object.
 */
package app.android.seven.bank.response

data class DepositTelnozaResponse(
    val session: TelnozaSession,
    val transaction: TelnozaTransaction,
    val sevenPlatformStatus: SevenPlatformStatus
)
