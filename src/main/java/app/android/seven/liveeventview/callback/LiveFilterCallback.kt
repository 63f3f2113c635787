/*
 * Reports which bet group filter was chosen and at which position.
 */
package app.android.seven.liveeventview.callback

interface LiveFilterCallback {

    fun onFilterSelected(idBetGroup: String, position: Int)

}
