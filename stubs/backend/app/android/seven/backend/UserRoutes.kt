/*
 * Stand-in of the app's back end (test sources only): the user part's hosts and paths, from
 * data/user/.
 */
package app.android.seven.backend

object UserRoutes : Routes {
    override fun register(on: Router, back: BackEnd) {
    }
}
