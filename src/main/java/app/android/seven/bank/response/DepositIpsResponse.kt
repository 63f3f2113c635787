package app.android.seven.bank.response

// Property names match the short keys of the deposit payload as received.
data class DepositIpsResponse(
    val transactionId: String,
    val k: String,
    val v: String,
    val c: String,
    val r: String,
    val n: String,
    val i: String,
    val sf: String,
    val m: String,
    val rp: String
)
