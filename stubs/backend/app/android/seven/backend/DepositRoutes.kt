/*
 * Stand-in of the app's back end (test sources only): the deposit providers' hosts and paths
 * (the bank's ledger and plugins are BankRoutes' and data/bank/'s).
 */
package app.android.seven.backend

object DepositRoutes : Routes {
    override fun register(on: Router, back: BackEnd) {
    }
}
