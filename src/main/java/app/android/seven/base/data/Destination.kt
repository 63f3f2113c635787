package app.android.seven.base.data

fun Destination.getUrlOrName() : String {
    // Compares simple class names rather than using an is check; a WebBrowser yields its url, for
    // example any other subclass yields its class name.
    return if (this::class.java.simpleName == Destination.WebBrowser("").javaClass.simpleName) {
        (this as Destination.WebBrowser).url
    } else {
        val name = this::class.java.simpleName
        name
    }
}

/**
 * Deposit and withdrawal destinations listed here need a verified user; any new payment
 * destination must be added explicitly or it is not gated.
 */
fun Destination.requiresUserVerification(): Boolean {
    return this is Destination.DepositBankWire ||
            this is Destination.DepositIps ||
            this is Destination.DepositKliker ||
            this is Destination.DepositMonCash ||
            this is Destination.DepositMonri ||
            this is Destination.DepositMPesa ||
            this is Destination.DepositNestPay ||
            this is Destination.DepositNovaBanka ||
            this is Destination.DepositTelnozaCse ||
            this is Destination.DepositVCash ||
            this is Destination.DepositVoucher ||
            this is Destination.DepositXBon ||
            this is Destination.WithdrawalBankWire ||
            this is Destination.WithdrawalMonCash ||
            this is Destination.WithdrawalMPesa ||
            this is Destination.WithdrawalPaySpot ||
            this is Destination.WithdrawalRetail
}
