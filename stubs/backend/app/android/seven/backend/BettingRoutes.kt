/*
 * Stand-in of the app's back end (test sources only): the betting part's hosts and paths, from
 * data/betting/.
 */
package app.android.seven.backend

object BettingRoutes : Routes {
    override fun register(on: Router, back: BackEnd) {
    }
}
