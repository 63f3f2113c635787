/*
 * Holds the order, merchant and transaction fields of one payment result; TelnozaCseResponse
 * carries one of these as its details next to a status string.
 */
package app.android.seven.bank.response

data class TelnozaCseDetails(
    val orderUnitPrice: Double,
    val orderQuantity: Int,
    val orderTax: Double,

    val merchantName: String,
    val merchantPib: String,
    val merchantAddress: String,

    val transactionOrderId: String,
    val transactionStatus: String,
    val transactionStatusCode: String,
    val transactionDate: String,

    val transactionAuthorizationCode: String,
    val transactionNumber: String,
    val transactionAmount: Double,

    val transactionReferalTransactionId: String,
    val errorCode: String
)
