/*
 * Draws a detached copy of the current section header pinned at the top of a vertical
 * LinearLayoutManager list, and turns taps on that copy into clicks on its views. On each frame
 * and each touch down, recomputeSnapshot finds the nearest header at or above the top row. It then
 * binds and lays out a cached view holder for that header through ensureHeader and stores the
 * result in topView and topBounds. onDrawOver paints from those fields and the touch listener
 * hit-tests against them. A data observer drops the cache on any adapter change. The companion
 * `from` builds the header predicate, including ConcatAdapter offsets, and attaches to the list.
 */
package app.android.seven.bettingbase.utils

import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * isTopHeader is asked about positions in the adapter's own position space, the same space
 * getChildAdapterPosition reports.
 */
@Suppress("unused", "UnusedReceiverParameter", "CanBeParameter")
class SingleStickyHeaderDecoration(
    private val adapter: RecyclerView.Adapter<*>,
    private val isTopHeader: (position: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Keying on view type as well as position means a position whose view type changes gets a
     * fresh holder instead of reusing one of the wrong type.
     */
    private data class HeaderKey(val position: Int, val viewType: Int)

    /**
     * Holders live here until clearCache; ensureHeader rebinds the holder on every use, so only
     * creation is saved, not binding.
     */
    private val headerCache = mutableMapOf<HeaderKey, RecyclerView.ViewHolder>()
    /**
     * topPos, topBounds and topView form the snapshot written by recomputeSnapshot; empty bounds
     * mean there is nothing to draw and nothing to hit.
     */
    private var topPos = RecyclerView.NO_POSITION
    private val topBounds = Rect()
    private var topView: View? = null
    /**
     * The sentinels -1 and Int.MIN_VALUE mean nothing is recorded yet, so the next recompute
     * counts as changed.
     */
    private var lastWidth = -1
    private var lastHeight = -1
    private var lastScrollY = Int.MIN_VALUE

    private var parentRv: RecyclerView? = null
    /**
     * Keeps register and unregister paired, because the adapter's observable throws if the same
     * observer is registered twice.
     */
    private var observerRegistered = false

    /**
     * Every notification, whatever its range, discards all cached holders and the snapshot, since
     * header positions or flags may have shifted; it then asks the list to redraw its decorations.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refresh()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refresh()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refresh()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = refresh()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = refresh()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = refresh()
        private fun refresh() {
            clearCache()
            parentRv?.invalidateItemDecorations()
        }
    }

    // Touch interception for sticky header clicks
    private var downX = 0f
    /**
     * Down coordinates in list space, compared against touchSlop on each MOVE.
     */
    private var downY = 0f
    private var downTargetView: View? = null
    /**
     * True only from a DOWN inside the header until UP, CANCEL, slop being exceeded or a disallow
     * request.
     */
    private var handlingGesture = false
    /**
     * Zero means not read yet; it is filled lazily on the first DOWN or in attachTo.
     */
    private var touchSlop = 0

    /**
     * DOWN is never consumed, so the list can still start a scroll; only the UP of a gesture that
     * began on the header is claimed.
     */
    private val touchInterceptor = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                if (touchSlop == 0) touchSlop = ViewConfiguration.get(rv.context).scaledTouchSlop
                // Ensure we have up-to-date snapshot before hit-testing
                recomputeSnapshot(rv)
                val x = e.x.toInt()
                val y = e.y.toInt()
                // topBounds and the event share the list's coordinate space, so no conversion is
                // needed for this test.
                if (!topBounds.isEmpty && topBounds.contains(x, y) && topView != null) {
                    // hit-test inside header
                    val localRootX = x - topBounds.left
                    val localRootY = y - topBounds.top
                    // If no clickable child is hit, the header root is used, so a tap on a plain
                    // area still clicks the root.
                    downTargetView = findClickableChildAt(topView!!, localRootX, localRootY) ?: topView
                    handlingGesture = true
                    downX = e.x
                    downY = e.y
                    activePointerId = e.getPointerId(0)
                    // Asks ancestors not to intercept the rest of this gesture.
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                    return false // let RecyclerView see the down so it can still scroll
                } else {
                    handlingGesture = false
                    downTargetView = null
                    activePointerId = RecyclerView.NO_POSITION
                    return false
                }
            }
            // On other events, track the gesture started on DOWN and take over only on UP
            if (!handlingGesture) return false
            // MOVE and UP are forwarded to onTouchEvent here because the listener has not
            // intercepted; returning true on UP keeps the list from handling that release.
            val isUp = e.actionMasked == MotionEvent.ACTION_UP
            onTouchEvent(rv, e)
            return isUp
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            if (!handlingGesture) return
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    // The pointer id recorded on DOWN is followed; a negative index means that
                    // pointer is absent from this event, and the move is ignored.
                    val pointerIndex = if (activePointerId != RecyclerView.NO_POSITION)
                        e.findPointerIndex(activePointerId) else 0
                    if (pointerIndex >= 0) {
                        val mx = e.getX(pointerIndex)
                        val my = e.getY(pointerIndex)
                        // With a slop of 8 px, a move of 10 px on either axis ends the gesture,
                        // and no click fires on UP.
                        if (kotlin.math.abs(mx - downX) > touchSlop || kotlin.math.abs(my - downY) > touchSlop) {
                            // Movement exceeded slop: treat as scroll; stop interception so RV can scroll
                            resetGesture()
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    val x = e.x.toInt()
                    val y = e.y.toInt()
                    // The release must also land inside the current header bounds; a drag off the
                    // header that stays within slop gives no click.
                    if (!topBounds.isEmpty && topBounds.contains(x, y) && downTargetView != null) {
                        downTargetView?.performClick()
                    }
                    resetGesture()
                }
                MotionEvent.ACTION_CANCEL -> resetGesture()
            }
        }

        // Any request to stop intercepting drops the tracked gesture, so a later UP produces no
        // click.
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            if (disallowIntercept) {
                // If child doesn't want intercepts, drop our gesture state
                resetGesture()
            }
        }
    }

    /**
     * -1, borrowed from NO_POSITION, marks no tracked pointer.
     */
    private var activePointerId: Int = RecyclerView.NO_POSITION

    /**
     * Registering at construction keeps the cache in step with data changes even before a list is
     * attached.
     */
    init {
        adapter.registerAdapterDataObserver(dataObserver)
        observerRegistered = true
    }

    /**
     * Re-attaching to the same list does nothing. A different list first gets a full detach, which
     * clears the cache and unregisters the observer, and is then wired fresh.
     */
    private fun attachTo(parent: RecyclerView) {
        if (parentRv === parent) return
        detach()
        parentRv = parent
        // detach() also drops the data observer, so register it again
        if (!observerRegistered) {
            adapter.registerAdapterDataObserver(dataObserver)
            observerRegistered = true
        }
        parent.addOnItemTouchListener(touchInterceptor)
        val cfg = ViewConfiguration.get(parent.context)
        touchSlop = cfg.scaledTouchSlop
    }

    /**
     * Undoes attachTo and clears all state. Drawing later through a list calls attachTo again from
     * recomputeSnapshot.
     */
    fun detach() {
        parentRv?.removeOnItemTouchListener(touchInterceptor)
        parentRv = null
        if (observerRegistered) {
            adapter.unregisterAdapterDataObserver(dataObserver)
            observerRegistered = false
        }
        clearCache()
        resetGesture()
    }

    private fun clearCache() {
        headerCache.clear()
        topBounds.setEmpty()
        topView = null
        topPos = RecyclerView.NO_POSITION
        lastWidth = -1
        lastHeight = -1
        lastScrollY = Int.MIN_VALUE
    }

    private fun resetGesture() {
        handlingGesture = false
        downTargetView = null
        activePointerId = RecyclerView.NO_POSITION
    }

    /**
     * Runs after the children are drawn, so the header copy covers the rows beneath it.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Refresh snapshot each frame
        recomputeSnapshot(parent)
        topView?.let { drawHeader(c, parent, it, topBounds.left, topBounds.top) }
    }

    /**
     * Returns the deepest visible view under (x, y) that is clickable or has a listener, checking
     * later children first because they draw on top. Coordinates shift by each child's left and
     * top only.
     */
    private fun findClickableChildAt(root: View, x: Int, y: Int): View? {
        // Quick bounds check
        if (x < 0 || y < 0 || x >= root.width || y >= root.height) return null
        if (root is ViewGroup) {
            // Search from top-most to bottom
            for (i in root.childCount - 1 downTo 0) {
                val child = root.getChildAt(i)
                if (child.visibility != View.VISIBLE) continue
                val childX = x - child.left
                val childY = y - child.top
                val found = findClickableChildAt(child, childX, childY)
                if (found != null) return found
            }
        }
        return if ((root.isClickable || root.hasOnClickListeners()) && root.visibility == View.VISIBLE) root else null
    }

    /**
     * Only vertical LinearLayoutManager layouts, including subclasses, get a header. With no
     * children or no adapter position, the previous snapshot is left as it is.
     */
    private fun recomputeSnapshot(parent: RecyclerView): Boolean {
        val lm = parent.layoutManager as? LinearLayoutManager ?: return false
        if (lm.orientation != RecyclerView.VERTICAL) return false
        if (parentRv !== parent) attachTo(parent)
        if (parent.childCount == 0) return false

        val w = parent.width
        val h = parent.height
        val scrollY = parent.computeVerticalScrollOffset()
        // Records whether size or scroll offset differ from the last call; the snapshot below is
        // rebuilt either way.
        val changed = w != lastWidth || h != lastHeight || scrollY != lastScrollY
        if (changed) {
            lastWidth = w; lastHeight = h; lastScrollY = scrollY
        }

        val centerX = parent.paddingLeft + (w - parent.paddingLeft - parent.paddingRight) / 2f

        val firstChild = parent.getChildAt(0) ?: return changed
        val firstPos = parent.getChildAdapterPosition(firstChild)
        if (firstPos == RecyclerView.NO_POSITION) return changed

        var headerTop = parent.paddingTop
        // Probes one pixel below the top padding, at the horizontal centre of the content, to find
        // the row showing at the top edge. If no view sits there, the first child's position is
        // used.
        val firstVisible = parent.findChildViewUnder(centerX, headerTop + 1f)
        val anchor = firstVisible?.let { parent.getChildAdapterPosition(it) } ?: firstPos

        val total = parent.adapter!!.itemCount
        // Walks back from the top row to the nearest header. If no header is found at or above it,
        // nothing is drawn.
        val stickyPos = findHeaderPositionOrBefore(anchor, total) { isTopHeader(it) }
        val anchorView = stickyPos.let { if (it != RecyclerView.NO_POSITION) parent.findViewHolderForAdapterPosition(it)?.itemView else null }
        val currentView = when {
            stickyPos == RecyclerView.NO_POSITION -> null
            // A copy is drawn only when the real header row is off screen or has scrolled above
            // the top padding.
            anchorView == null || anchorView.top < parent.paddingTop -> ensureHeader(parent, stickyPos).also {
                val hh = it.measuredHeight
                val nextPos = findNextHeaderPositionAfter(stickyPos, total) { pos -> isTopHeader(pos) }
                val nextView = parent.findViewHolderForAdapterPosition(nextPos)?.itemView
                // Push the sticky header up as the next header reaches it
                if (nextView != null) {
                    // For example, with top padding 0, a copy 48 px tall and the next header's top
                    // at 30, headerTop becomes -18, so the copy is pushed up by the incoming
                    // header.
                    headerTop = minOf(headerTop, nextView.top - hh)
                }
            }
            // The header item itself is still in place; nothing to draw
            else -> null
        }
        if (currentView != null) {
            // The rectangle starts at the left padding and uses the copy's measured size, matching
            // what drawHeader paints and what touch hit-tests use.
            topBounds.set(parent.paddingLeft, headerTop, parent.paddingLeft + currentView.measuredWidth, headerTop + currentView.measuredHeight)
            topPos = stickyPos
            topView = currentView
            return changed
        } else {
            topBounds.setEmpty(); topPos = RecyclerView.NO_POSITION; topView = null
            return changed
        }
    }

    private fun ensureHeader(parent: RecyclerView, position: Int): View {
        val type = adapter.getItemViewType(position)
        val key = HeaderKey(position, type)
        val vh = headerCache.getOrPut(key) {
            @Suppress("UNCHECKED_CAST")
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).createViewHolder(parent, type)
        }
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(vh, position)
        measureAndLayoutHeader(parent, vh.itemView)
        return vh.itemView
    }

    private fun measureAndLayoutHeader(parent: RecyclerView, header: View) {
        // The width is fixed to the list width minus horizontal padding, and the height is
        // unconstrained. Layout params default to match-parent by wrap-content if the view has
        // none.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width - parent.paddingLeft - parent.paddingRight, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val lp = header.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also { header.layoutParams = it }
        header.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, 0, lp.width),
            ViewGroup.getChildMeasureSpec(heightSpec, 0, lp.height)
        )
        // The view is laid out at the origin; placement comes from the canvas translation in
        // drawHeader.
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }

    /**
     * Checks `from` itself first, then each smaller position down to 0.
     */
    private fun findHeaderPositionOrBefore(from: Int, total: Int, isHeader: (Int) -> Boolean): Int {
        var i = from
        while (i >= 0) {
            if (isHeader(i)) return i
            i--
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * Scans strictly after `from`, up to total - 1.
     */
    private fun findNextHeaderPositionAfter(from: Int, total: Int, isHeader: (Int) -> Boolean): Int {
        var i = from + 1
        while (i < total) {
            if (isHeader(i)) return i
            i++
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * save and restore keep the translation from leaking into later drawing on the same canvas.
     */
    private fun drawHeader(c: Canvas, parent: RecyclerView, header: View, left: Int, top: Int) {
        c.save()
        c.translate(left.toFloat(), top.toFloat())
        header.draw(c)
        c.restore()
    }

    companion object {
        /**
         * Builds the predicate from the list's current adapter, throws if neither the adapter nor
         * any inner ConcatAdapter adapter implements SingleStickyHeaders, and attaches the
         * decoration to the list.
         */
        fun from(parent: RecyclerView): SingleStickyHeaderDecoration {
            // Obtain the adapter; if this is a ConcatAdapter, search inner adapters.
            val rootAdapter = parent.adapter ?: throw IllegalStateException("RecyclerView has no adapter for SingleStickyHeaderDecoration")
            val isTopHeader: (Int) -> Boolean
            if (rootAdapter is ConcatAdapter) {
                var sticky: SingleStickyHeaders? = null
                var stickyAdapter: RecyclerView.Adapter<*>? = null
                // Only the first matching inner adapter is used.
                for (inner in rootAdapter.adapters) {
                    if (inner is SingleStickyHeaders) {
                        sticky = inner
                        stickyAdapter = inner
                        break
                    }
                }
                val stickyHeaders = checkNotNull(sticky) { "No adapter implementing SingleStickyHeaders found in ConcatAdapter" }
                val stickyRef = checkNotNull(stickyAdapter) { "Sticky adapter reference not set" }
                // Offset of stickyAdapter within concat list
                val offsetLookup: () -> Int = {
                    var off = 0
                    for (inner in rootAdapter.adapters) { if (inner === stickyRef) break else off += inner.itemCount }
                    off
                }
                // The offset is summed on every query from the current inner sizes. With inner
                // adapters of 3 and 10 items, global 5 maps to local 2, and positions outside the
                // sticky adapter are never headers.
                isTopHeader = { pos ->
                    val local = pos - offsetLookup()
                    if (local < 0 || local >= stickyRef.itemCount) false else stickyHeaders.isStickyHeader(local)
                }
            } else {
                if (rootAdapter is SingleStickyHeaders) {
                    isTopHeader = { pos -> rootAdapter.isStickyHeader(pos) }
                } else throw IllegalStateException("Adapter does not implement SingleStickyHeaders nor is ConcatAdapter with one")
            }
            val decoration = SingleStickyHeaderDecoration(rootAdapter, isTopHeader)
            decoration.attachTo(parent)
            return decoration
        }
    }
}
