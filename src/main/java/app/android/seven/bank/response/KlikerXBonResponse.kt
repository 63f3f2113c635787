/*
 * Every property has a default: retryCount and code start at 0, the rest at null.
 */
package app.android.seven.bank.response

import app.android.seven.bank.utils.StatusResponse

data class KlikerXBonResponse(
    val transactionId: String? = null,
    val status: StatusResponse? = null,
    val retryCount: Int = 0,
    val code: Int?=0,
    val message: String?=null,
    val commission: Float? = null
)
