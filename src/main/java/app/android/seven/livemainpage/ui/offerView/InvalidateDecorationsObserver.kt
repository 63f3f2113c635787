/*
 * Refreshes a RecyclerView's item decorations after every kind of adapter data change, once it is
 * registered as that adapter's observer.
 */
package app.android.seven.livemainpage.ui.offerView

import androidx.recyclerview.widget.RecyclerView

class InvalidateDecorationsObserver(private val view: RecyclerView) : RecyclerView.AdapterDataObserver() {

    private fun invalidate() {
        // Posting defers invalidateItemDecorations to a later turn of the view's message queue
        // instead of running it inside the adapter notification.
        view.post(view::invalidateItemDecorations)
    }

    override fun onChanged() = invalidate()
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = invalidate()
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = invalidate()
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = invalidate()
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = invalidate()
}
