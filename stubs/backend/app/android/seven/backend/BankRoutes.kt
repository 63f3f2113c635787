/*
 * Stand-in of the app's back end (test sources only): the bank part's hosts and paths, from
 * data/bank/.
 */
package app.android.seven.backend

object BankRoutes : Routes {
    override fun register(on: Router, back: BackEnd) {
    }
}
