/*
 * Wraps a single StatusResponse value as a deposit status result.
 */
package app.android.seven.bank.response

import app.android.seven.bank.utils.StatusResponse

data class DepositIpsStatusResponse(
    val status: StatusResponse
)
