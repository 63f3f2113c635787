/*
 * Records each list update as a running count and as a deferred adapter notification, instead of
 * notifying the adapter at once. The caller can check expectedAfter against the new list size,
 * then replay the queued notifications in arrival order with dispatchAll. clear empties only the
 * queue and leaves the counters as they are.
 */
package app.android.seven.liveBase.utils

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

class CountingListUpdateCallback(
    private val adapter: RecyclerView.Adapter<*>
) : ListUpdateCallback {
    var inserts = 0
    var removes = 0
    var moves   = 0
    var changes = 0

    private val ops = mutableListOf<() -> Unit>()

    override fun onInserted(position: Int, count: Int) {
        inserts += count
        ops += { adapter.notifyItemRangeInserted(position, count) }
    }
    override fun onRemoved(position: Int, count: Int) {
        removes += count
        ops += { adapter.notifyItemRangeRemoved(position, count) }
    }
    override fun onMoved(fromPosition: Int, toPosition: Int) {
        moves++
        ops += { adapter.notifyItemMoved(fromPosition, toPosition) }
    }
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        changes += count
        ops += { adapter.notifyItemRangeChanged(position, count, payload) }
    }

    /**
     * Example: before 10, with 3 inserted and 2 removed, gives 11; moves and changes don't alter
     * the size.
     */
    fun expectedAfter(before: Int) = before + inserts - removes

    fun dispatchAll() { ops.forEach { it() } }
    fun clear() { ops.clear() }
}
