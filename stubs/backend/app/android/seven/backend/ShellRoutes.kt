/*
 * Stand-in of the app's back end (test sources only): the shell part's hosts and paths, from
 * data/shell/.
 */
package app.android.seven.backend

object ShellRoutes : Routes {
    override fun register(on: Router, back: BackEnd) {
    }
}
