/*
 * Stand-in of the app's back end (test sources only): the live part's hosts and paths, from
 * data/live/.
 */
package app.android.seven.backend

object LiveRoutes : Routes {
    override fun register(on: Router, back: BackEnd) {
    }
}
