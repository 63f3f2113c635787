/*
 * Single-method callback that passes an Int position to its implementer.
 */
package app.android.seven.bank.view

interface PositionCallBack {

    fun setToPosition(position: Int)
}
