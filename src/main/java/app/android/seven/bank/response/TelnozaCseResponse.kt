/*
 * Wraps a status string together with the full transaction details of one result.
 */
package app.android.seven.bank.response

data class TelnozaCseResponse(
    val status: String,
    val details: TelnozaCseDetails
)
