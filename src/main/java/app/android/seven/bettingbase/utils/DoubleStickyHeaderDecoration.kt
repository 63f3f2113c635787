/*
 * Draws two pinned header rows over a vertically oriented LinearLayoutManager list and turns taps
 * on them into clicks on the views under the finger. On each draw and on each touch-down,
 * recomputeSnapshot picks the TOP and secondary header positions from the two predicates. It binds
 * those rows into cached ViewHolders through ensureHeader and stores their on-screen rectangles in
 * topBounds and secBounds. onDrawOver paints from those fields, and the touch listener hit-tests
 * against them. An adapter data observer clears the cache on any change so headers are rebound and
 * re-placed. The companion factory builds the predicates from the adapter topology and attaches
 * the decoration.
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
import kotlin.math.abs
import kotlin.math.min
import timber.log.Timber

/**
 * DoubleStickyHeaderDecoration
 * ----------------------------
 * Renders TWO sticky headers over a vertical LinearLayoutManager list:
 *  - A “TOP” header: the last top header at or above the list's top edge, pushed up by the
 *    next top header below it.
 *  - A “SECONDARY” header drawn below the TOP one, chosen among the headers of the current
 *    TOP section and pushed up by the next secondary header or the next TOP header.
 *
 * Works with ConcatAdapter or a single adapter. You provide where header rows live
 * (via the two predicates). Taps on either header are dispatched to the clickable
 * child under the finger.
 */
class DoubleStickyHeaderDecoration(
    private val adapter: RecyclerView.Adapter<*>,
    private val isTopHeader: (position: Int) -> Boolean,
    private val isHeader: (position: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /** Identity for cached sticky headers by adapter position + view type. */
    private data class HeaderKey(val position: Int, val viewType: Int)

    /**
     * One detached ViewHolder per header position and view type, reused across frames and emptied
     * by clearCache on any data change.
     */
    private val headerCache = mutableMapOf<HeaderKey, RecyclerView.ViewHolder>()
    /**
     * These three values are compared with the current size and scroll offset only to compute the
     * Boolean that recomputeSnapshot returns.
     */
    private var lastWidth = -1
    private var lastHeight = -1
    private var lastScrollY = Int.MIN_VALUE

    // Touch dispatch
    private var parentRv: RecyclerView? = null
    /**
     * Set by init and by attachTo, and cleared by detach, so the observer is registered at most
     * once at a time.
     */
    private var observerRegistered = false
    private var handlingGesture = false
    /**
     * Which header band the current gesture started in, and the view that will get performClick if
     * the gesture ends as a tap.
     */
    private var downArea: Area? = null
    private var downTargetView: View? = null
    private var downX = 0f
    private var downY = 0f
    /**
     * Stays 0 until attachTo or the first ACTION_DOWN reads the scaled slop from
     * ViewConfiguration.
     */
    private var touchSlop = 0
    /**
     * Pointer id recorded on DOWN, so MOVE reads the same finger's coordinates.
     */
    private var activePointerId = MotionEvent.INVALID_POINTER_ID

    // Bounds and resolved views
    private val topBounds = Rect()
    /**
     * Header rectangles are in RecyclerView coordinates; positions are adapter positions, with -1
     * or NO_POSITION meaning no header is shown.
     */
    private var topPos = -1
    private var topView: View? = null

    private val secBounds = Rect()
    private var secPos = -1
    private var secView: View? = null

    /**
     * Rebinding to the same RecyclerView does nothing. A different one first undoes the old wiring
     * through detach, then registers the observer again and installs the touch listener.
     */
    private fun attachTo(parent: RecyclerView) {
        if (parentRv === parent) return
        detach()
        parentRv = parent
        if (!observerRegistered) {
            adapter.registerAdapterDataObserver(dataObserver)
            observerRegistered = true
        }
        parent.addOnItemTouchListener(touchInterceptor)
        touchSlop = ViewConfiguration.get(parent.context).scaledTouchSlop
    }

    /**
     * Public teardown: removes the touch listener, drops the data observer and forgets all cached
     * headers and gesture state. A later draw on a RecyclerView calls attachTo again through
     * recomputeSnapshot.
     */
    fun detach() {
        parentRv?.removeOnItemTouchListener(touchInterceptor)
        parentRv = null
        // The observer is registered again on the next attach, so data changes are not observed
        // while detached.
        if (observerRegistered) {
            adapter.unregisterAdapterDataObserver(dataObserver)
            observerRegistered = false
        }
        clearCache()
        resetGesture()
    }

    /**
     * Empties the ViewHolder cache and resets both header snapshots and the size and scroll
     * memory, so the next recomputeSnapshot rebinds everything.
     */
    private fun clearCache() {
        headerCache.clear()
        topBounds.setEmpty(); topPos = -1; topView = null
        secBounds.setEmpty(); secPos = -1; secView = null
        lastWidth = -1; lastHeight = -1; lastScrollY = Int.MIN_VALUE
    }

    /**
     * Reacts the same way to every kind of adapter change, because header positions, view types
     * and bound content may all be stale.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() { refreshAfterDataChange() }
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { refreshAfterDataChange() }
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { refreshAfterDataChange() }
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) { refreshAfterDataChange() }
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { refreshAfterDataChange() }
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { refreshAfterDataChange() }
        // Invalidating the item decorations forces a redraw, which runs onDrawOver and so
        // recomputes the snapshot from the new data.
        private fun refreshAfterDataChange() {
            clearCache()
            parentRv?.invalidateItemDecorations()
        }
    }

    /**
     * Identifies which header band a gesture started in.
     */
    private enum class Area { TOP, SEC }
    /**
     * Forgets the tracked gesture; any event after this is ignored until the next DOWN lands on a
     * header.
     */
    private fun resetGesture() {
        handlingGesture = false
        downTargetView = null
        downArea = null
        activePointerId = MotionEvent.INVALID_POINTER_ID
    }

    /**
     * Watches touches over the RecyclerView without blocking scrolling. The DOWN is never
     * intercepted, and the gesture is claimed only when it ends as a tap on a header.
     */
    private val touchInterceptor = object : RecyclerView.OnItemTouchListener {
        // DOWN refreshes the bounds first, so hit-testing uses the header positions for the
        // current scroll state rather than those of the last drawn frame.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Covers a listener that was installed before attachTo could read the slop.
                    if (touchSlop == 0) {
                        touchSlop = ViewConfiguration.get(rv.context).scaledTouchSlop
                    }
                    // Because TOP is tested before SEC, a touch where the two bands overlap goes
                    // to TOP, which is also the one drawn on top.
                    recomputeSnapshot(rv)
                    val x = e.x.toInt()
                    val y = e.y.toInt()

                    // TOP header
                    if (!topBounds.isEmpty && topBounds.contains(x, y)) {
                        // Coordinates are shifted into the header's own space, since the header
                        // view is laid out at (0,0). If no clickable descendant is under the
                        // finger, the header root itself becomes the target.
                        val ov = topView
                        if (ov != null) {
                            val localX = x - topBounds.left
                            val localY = y - topBounds.top
                            downTargetView = findClickableChildAt(ov, localX, localY) ?: topView
                            downArea = Area.TOP
                            handlingGesture = true
                            downX = e.x; downY = e.y
                            activePointerId = e.getPointerId(0)
                            rv.parent?.requestDisallowInterceptTouchEvent(true)
                            return false // let RecyclerView see the down so it can still scroll
                        }
                    }
                    // SEC (moving) header
                    if (!secBounds.isEmpty && secBounds.contains(x, y)) {
                        // Same capture as for TOP, but against the secondary band.
                        val ov = secView
                        if (ov != null) {
                            val localX = x - secBounds.left
                            val localY = y - secBounds.top
                            downTargetView = findClickableChildAt(ov, localX, localY) ?: secView
                            downArea = Area.SEC
                            handlingGesture = true
                            downX = e.x; downY = e.y
                            activePointerId = e.getPointerId(0)
                            rv.parent?.requestDisallowInterceptTouchEvent(true)
                            return false
                        }
                    }
                    // A DOWN outside both bands leaves handlingGesture false, so the rest of the
                    // gesture is left entirely to the RecyclerView.
                    return false
                }
                // Other events track the gesture started on DOWN; it is taken over only on UP
                else -> {
                    // Events are fed to onTouchEvent by hand here because nothing is intercepted
                    // before UP. Returning true only for UP takes that event away from the list's
                    // children, so the row under the header does not also get a tap.
                    if (!handlingGesture) return false
                    val isUp = e.actionMasked == MotionEvent.ACTION_UP
                    onTouchEvent(rv, e)
                    return isUp
                }
            }
        }

        // A tap survives only if the finger stays within touch slop of the DOWN point and lifts
        // inside the band where it started.
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            if (!handlingGesture) return
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    // Falls back to index 0 when no pointer id was recorded. A negative index
                    // means the tracked pointer is absent from this event, and the MOVE is
                    // skipped.
                    val idx = if (activePointerId != MotionEvent.INVALID_POINTER_ID) e.findPointerIndex(activePointerId) else 0
                    if (idx >= 0) {
                        val mx = e.getX(idx)
                        val my = e.getY(idx)
                        // Example: with a slop of 8 px, a DOWN at y=100 and a MOVE to y=109 moves
                        // 9 px, so the gesture is dropped and becomes a plain scroll.
                        if (abs(mx - downX) > touchSlop || abs(my - downY) > touchSlop) {
                            resetGesture()
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    val x = e.x.toInt(); val y = e.y.toInt()
                    // The band is checked against the latest snapshot bounds, so a header that has
                    // moved away from the finger no longer counts as hit.
                    val inside = when (downArea) {
                        Area.TOP -> topBounds.contains(x, y)
                        Area.SEC -> secBounds.contains(x, y)
                        null -> false
                    }
                    if (inside && downTargetView != null) {
                        downTargetView?.performClick()
                    }
                    resetGesture()
                }
                MotionEvent.ACTION_CANCEL -> resetGesture()
            }
        }
        // When a child view asks the RecyclerView not to intercept, a pending header tap is
        // abandoned.
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            if (disallowIntercept) resetGesture()
        }
    }

    /**
     * The observer is live from construction, so attachTo, which checks observerRegistered, does
     * not add it twice.
     */
    init {
        adapter.registerAdapterDataObserver(dataObserver)
        observerRegistered = true
    }

    /**
     * Recomputes positions every frame, because scroll offset, size and data all affect which
     * headers are pinned and where.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        recomputeSnapshot(parent)
        // draw moving header first so the pinned one wins visually
        secView?.let { drawHeader(c, parent, it, secBounds.left, secBounds.top) }
        // The TOP header is painted last, so where it overlaps a secondary header that has been
        // pushed up, the secondary one is hidden under it.
        topView?.let { drawHeader(c, parent, it, topBounds.left, topBounds.top) }
    }

    /**
     * Binds the header at [position] into a cached ViewHolder, measures and lays it out at (0,0)
     * and returns its view.
     */
    private fun ensureHeader(parent: RecyclerView, position: Int): View {
        // Only ConcatAdapter needs resolving to a child adapter and a local position.
        val a = adapter
        // For a ConcatAdapter, the global position is mapped to the child adapter that owns it.
        // That child creates and binds the ViewHolder, because view types and positions are local
        // to it.
        if (a is ConcatAdapter) {
            val resolved = findChildAdapterForGlobalPosition(a, position)
                ?: throw IllegalArgumentException("No child adapter owns global position=$position")
            // An unowned position throws here; both callers in recomputeSnapshot catch the
            // exception and hide that header.
            val (childAdapter, localPos) = resolved

            val viewType = childAdapter.getItemViewType(localPos)
            val key = HeaderKey(position, viewType) // keep the global position in the key

            // The header is rebound on every call, even when the holder comes from the cache, so
            // its content always follows the current data.
            val vh = headerCache.getOrPut(key) { childAdapter.createViewHolder(parent, viewType) }
            @Suppress("UNCHECKED_CAST")
            (childAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(vh, localPos)
            // Measured and laid out at (0,0); drawHeader supplies the on-screen offset with a
            // canvas translation.
            measureAndLayoutHeader(parent, vh.itemView)
            return vh.itemView
        } else {
            // Without a ConcatAdapter, global and local positions are the same.
            val vt = a.getItemViewType(position)
            val key = HeaderKey(position, vt)
            val vh = headerCache.getOrPut(key) { a.createViewHolder(parent, vt) }
            @Suppress("UNCHECKED_CAST")
            (a as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(vh, position)
            measureAndLayoutHeader(parent, vh.itemView)
            return vh.itemView
        }
    }

    // Helper: find (child adapter, local position) for a global position in ConcatAdapter
    private fun findChildAdapterForGlobalPosition(
        concat: ConcatAdapter,
        globalPos: Int
    ): Pair<RecyclerView.Adapter<*>, Int>? {
        // Walks the child adapters in order, adding up their item counts. Example: children of 3
        // and 5 items, global position 4 → the second child at local position 1; global position 8
        // → null.
        if (globalPos < 0) return null
        var offset = 0
        for (child in concat.adapters) {
            val next = offset + child.itemCount
            if (globalPos < next) {
                return child to (globalPos - offset)
            }
            offset = next
        }
        return null
    }

    /**
     * Returns true when the width, height or vertical scroll offset differs from the previous
     * call. The real output is the state written into the topBounds/topPos/topView and
     * secBounds/secPos/secView fields.
     */
    private fun recomputeSnapshot(parent: RecyclerView): Boolean {
        // Only vertical LinearLayoutManager lists are handled; otherwise the previous snapshot is
        // left untouched.
        val lm = parent.layoutManager as? LinearLayoutManager ?: return false
        if (lm.orientation != RecyclerView.VERTICAL) return false

        // Attaching happens lazily here, so a decoration added with addItemDecoration still gets
        // its touch listener on the first draw.
        if (parentRv !== parent) {
            attachTo(parent)
        }

        // With no laid-out children there is nothing to anchor to, so the old snapshot is kept.
        if (parent.childCount == 0) return false

        val w = parent.width
        val h = parent.height
        // Used only for change detection; header placement below relies on child view positions.
        val sy = parent.computeVerticalScrollOffset()
        var layoutChanged = false
        if (w != lastWidth || h != lastHeight || sy != lastScrollY) {
            lastWidth = w
            lastHeight = h
            lastScrollY = sy
            layoutChanged = true
        }

        // The horizontal centre of the padded content area, used as the probe's x.
        val cx = parent.paddingLeft + (w - parent.paddingLeft - parent.paddingRight) / 2f
        val firstVisibleChild = parent.getChildAt(0) ?: return layoutChanged
        val firstVisibleAdapterPos = parent.getChildAdapterPosition(firstVisibleChild)
        if (firstVisibleAdapterPos == RecyclerView.NO_POSITION) return layoutChanged

        // Probe right below the top padding
        val probeY = parent.paddingTop + 1f
        // The row under the line just below the top padding anchors the TOP search. If nothing is
        // hit there, the first attached child's position is used.
        val anchorView = parent.findChildViewUnder(cx, probeY)
        val anchorPos = anchorView?.let { parent.getChildAdapterPosition(it) } ?: firstVisibleAdapterPos
        // Counts items of the RecyclerView's current adapter, which is the same adapter the
        // predicates index into when built by from.
        val total = parent.adapter?.itemCount ?: 0

        // === TOP
        val topAt = findHeaderPositionOrBefore(anchorPos, total) { pos ->
            isTopHeader(pos)
        }
        // Compute TOP first so the SEC placement can be done relative to it
        var topHeaderView: View? = null
        // topH stays 0 when there is no TOP header, so topBandBottom then equals paddingTop.
        var topH = 0
        var nextTopHead: View? = null
        // The TOP header rests at paddingTop unless the next TOP row scrolls up into it.
        var stickyTopTop = parent.paddingTop
        if (topAt != RecyclerView.NO_POSITION) {
            try {
                topHeaderView = ensureHeader(parent, topAt)
                topH = topHeaderView.measuredHeight
                val nextTopHeadPos = findNextHeaderPositionAfter(topAt, total) { pos -> isTopHeader(pos) }
                // The next TOP header only pushes when its row is currently attached; otherwise
                // the lookup yields null and the header stays pinned.
                nextTopHead = parent.findViewHolderForAdapterPosition(nextTopHeadPos)?.itemView
                if (nextTopHead != null) {
                    // Example: paddingTop 0, header height 48 and next TOP row at top 30 → min(0,
                    // 30 - 48) = -18, so the band spans -18..30 and slides up with that row.
                    stickyTopTop = min(stickyTopTop, nextTopHead.top - topH)
                }
            } catch (e: Exception) {
                topBounds.setEmpty()
                topPos = RecyclerView.NO_POSITION
                topView = null
                Timber.e(e, "recomputeSnapshot: Error on TOP sticky header ensureHeader")
            }
        }
        // Bottom edge of the TOP band; the secondary header is placed at or above it, and the
        // secondary anchor is searched below it.
        val topBandBottom = stickyTopTop + topH // this is the final TOP bottom

        // Now that TOP bounds are final, only then set topBounds and topPos
        if (topHeaderView != null) {
            // Bounds are set only after any push is applied, so touch hit-testing matches exactly
            // where the header is drawn.
            topBounds.set(
                parent.paddingLeft,
                stickyTopTop,
                parent.paddingLeft + topHeaderView.measuredWidth,
                topHeaderView.measuredHeight + stickyTopTop
            )
            topPos = topAt
            topView = topHeaderView
        } else {
            topBounds.setEmpty()
            topPos = RecyclerView.NO_POSITION
            topView = null
        }

        // === SECONDARY (rolling) — searched only inside the current TOP section
        val sectionStart = if (topAt == RecyclerView.NO_POSITION) 0 else topAt
        // The section runs from the TOP header up to, but not including, the next TOP header, or
        // the list end. With no TOP header it starts at 0.
        val nextTopAt = findNextHeaderPositionAfter(sectionStart, total) { pos -> isTopHeader(pos) }
        val sectionEnd = if (nextTopAt != RecyclerView.NO_POSITION) nextTopAt else total // exclusive

        // An empty section has no room for a secondary header.
        if (sectionStart >= sectionEnd) {
            secBounds.setEmpty()
            secPos = RecyclerView.NO_POSITION
            secView = null
            return layoutChanged
        }

        // The secondary search starts at the first attached row whose bottom lies below the TOP
        // band, kept inside the section.
        val lastInSection = sectionEnd - 1
        var anchorBelow = findAnchorAdapterPositionBelow(parent, topBandBottom)
            .clamp(sectionStart, lastInSection.coerceAtLeast(sectionStart))
        // A secondary header is any header row that is not also a TOP header.
        val isSecHeader: (Int) -> Boolean = { pos ->
            isHeader(pos) && !isTopHeader(pos)
        }
        // Start from the row after the section's first row when the anchor sits on it
        if (anchorBelow == sectionStart) {
            // Example: TOP header at 10 and anchor 10 → the search starts at 11, so a secondary
            // header at 11 is picked while the TOP row itself is still under the band.
            anchorBelow = (sectionStart + 1).coerceAtMost(lastInSection)
        }

        // 1) Last header at or before the anchor inside this section
        var currentAt = findHeaderPositionOrBeforeWithin(anchorBelow, sectionStart, sectionEnd, isSecHeader)
        // 2) Keep the previous one while it still belongs to this section
        if (currentAt == RecyclerView.NO_POSITION) {
            // When nothing at or before the anchor qualifies, the header shown last frame is kept
            // if it still lies in this section and is still a secondary header.
            val previous = secPos
            if (previous != RecyclerView.NO_POSITION && sectionStart <= previous && previous < sectionEnd &&
                isSecHeader(previous)
            ) {
                currentAt = previous
            }
        }
        // 3) First header inside this section
        if (currentAt == RecyclerView.NO_POSITION) {
            // Last resort: the first secondary header anywhere in the section, even one below the
            // anchor.
            currentAt = findFirstHeaderWithin(sectionStart, sectionEnd, isSecHeader)
        }
        // Discards a position that no longer satisfies isSecHeader, so no row outside the
        // secondary set is drawn.
        if (currentAt != RecyclerView.NO_POSITION && !isSecHeader(currentAt)) {
            currentAt = RecyclerView.NO_POSITION
        }

        try {
            if (currentAt != RecyclerView.NO_POSITION) {
                // The header is bound before nextAt is searched, because its measured height sets
                // how far the following rows can push it.
                val currView = ensureHeader(parent, currentAt)
                val currH = currView.measuredHeight

                // Must find next header inside the same section
                val nextAt = findNextHeaderWithin(currentAt, sectionEnd, isSecHeader)
                // Like the TOP push, only an attached next row can push the header.
                val nextSecView: View? =
                    if (nextAt != RecyclerView.NO_POSITION) parent.findViewHolderForAdapterPosition(nextAt)?.itemView else null

                // Pushed up by the next SEC header of this section or by the next TOP header
                var secBandTop = topBandBottom
                var pushed = false
                // Without a push, the header sits right under the TOP band. Example: band bottom
                // 48, header height 40, next secondary row at top 70 → 70 - 40 = 30, which is
                // above 48, so the header moves up to 30.
                if (nextSecView != null && nextSecView.top - currH < secBandTop) {
                    secBandTop = nextSecView.top - currH
                    pushed = true
                }
                // The next TOP row also pushes, so the secondary header leaves together with its
                // section.
                if (nextTopHead != null && nextTopHead.top - currH < secBandTop) {
                    secBandTop = nextTopHead.top - currH
                    pushed = true
                }

                // After any push, the band is moved up one more pixel, so in the example above it
                // ends at 29.
                if (pushed) secBandTop -= 1

                // Uses the same left edge and measured size as the TOP header, so both bands line
                // up.
                secBounds.set(
                    parent.paddingLeft,
                    secBandTop,
                    parent.paddingLeft + currView.measuredWidth,
                    secBandTop + currH
                )
                secPos = currentAt
                secView = currView
            } else {
                secBounds.setEmpty()
                secPos = RecyclerView.NO_POSITION
                secView = null
            }
        } catch (e: Exception) {
            // A failed bind hides only the secondary header; the TOP snapshot from above stays in
            // place.
            Timber.e(e, "recomputeSnapshot: Error on SECONDARY sticky header ensureHeader")
            secBounds.setEmpty()
            secPos = RecyclerView.NO_POSITION
            secView = null
        }
        return layoutChanged
    }

    /**
     * Depth-first hit test in the root's own coordinates that returns the deepest visible
     * clickable view under (x, y), or null.
     */
    private fun findClickableChildAt(root: View, x: Int, y: Int): View? {
        // Points outside the view's size end the search for that branch.
        if (x < 0 || y < 0 || x >= root.width || y >= root.height) return null
        if (root is ViewGroup) {
            // Children are tried from last to first because later children draw on top of earlier
            // ones.
            for (i in root.childCount - 1 downTo 0) { // top-most first
                val child = root.getChildAt(i)
                if (child.visibility != View.VISIBLE) continue
                // Child coordinates are offset by the child's left and top, relative to its
                // parent.
                val cx = x - child.left
                val cy = y - child.top
                val hit = findClickableChildAt(child, cx, cy)
                if (hit != null) return hit
            }
        }
        // Reached only when no descendant matched. The root counts if it is visible and either
        // marked clickable or has a click listener.
        return if ((root.isClickable || root.hasOnClickListeners()) && root.visibility == View.VISIBLE) root else null
    }
    /**
     * Scans backward from start to position 0 and returns the first position the predicate
     * accepts, or NO_POSITION.
     */
    private fun findHeaderPositionOrBefore(start: Int, itemCount: Int, isHeaderAt: (Int) -> Boolean): Int {
        var i = start
        while (i >= 0) {
            if (isHeaderAt(i)) return i
            i--
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * Scans forward from after + 1, stopping before itemCount. An `after` of NO_POSITION (-1)
     * makes the scan start at 0.
     */
    private fun findNextHeaderPositionAfter(after: Int, itemCount: Int, isHeaderAt: (Int) -> Boolean): Int {
        var i = after + 1
        while (i < itemCount) {
            if (isHeaderAt(i)) return i
            i++
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * Measures a header to the parent's inner width and lays it out at (0,0).
     */
    private fun measureAndLayoutHeader(parent: RecyclerView, header: View) {
        // The header gets exactly the RecyclerView's width minus its horizontal padding; the
        // height is left open.
        val wSpec = View.MeasureSpec.makeMeasureSpec(
            parent.width - parent.paddingLeft - parent.paddingRight,
            View.MeasureSpec.EXACTLY
        )
        val hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // A header with no layout params gets MATCH_PARENT width and WRAP_CONTENT height, so
        // getChildMeasureSpec below has something to read.
        if (header.layoutParams == null) {
            header.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val lp = header.layoutParams
        // With those defaults, width resolves to EXACTLY the inner width and height to
        // UNSPECIFIED, so the header takes its natural height.
        header.measure(
            ViewGroup.getChildMeasureSpec(wSpec, 0, lp.width),
            ViewGroup.getChildMeasureSpec(hSpec, 0, lp.height)
        )
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }

    /**
     * Paints a header laid out at (0,0) at the given position in the RecyclerView.
     */
    private fun drawHeader(c: Canvas, parent: RecyclerView, header: View, left: Int, top: Int) {
        val cnt = c.save()
        // Clipping to the header's measured size keeps any overflowing content from painting over
        // the list.
        c.clipRect(left, top, left + header.measuredWidth, top + header.measuredHeight)
        // The translation supplies the on-screen position, because the view itself stays laid out
        // at (0,0).
        c.translate(left.toFloat(), top.toFloat())
        header.draw(c)
        c.restoreToCount(cnt)
    }

    /**
     * Like findHeaderPositionOrBefore, but the scan stops at the section start lo.
     */
    private fun findHeaderPositionOrBeforeWithin(
        start: Int,
        lo: Int,
        hi: Int,                   // hi is exclusive
        isHeaderAt: (Int) -> Boolean
    ): Int {
        // Example: start 14, lo 10, secondary header at 12 → checks 14, 13, then 12, and returns
        // 12.
        var i = start
        while (i >= lo) {
            if (isHeaderAt(i)) return i
            i--
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * Forward scan over the half-open range [lo, hi); returns NO_POSITION if no position in it
     * qualifies.
     */
    private fun findFirstHeaderWithin(
        lo: Int,
        hi: Int,                   // exclusive
        isHeaderAt: (Int) -> Boolean
    ): Int {
        var i = lo
        while (i < hi) {
            if (isHeaderAt(i)) return i
            i++
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * Forward scan from current + 1 up to, but not including, hi, so the next header is never
     * taken from the following section.
     */
    private fun findNextHeaderWithin(
        current: Int,
        hi: Int,                   // exclusive
        isHeaderAt: (Int) -> Boolean
    ): Int {
        var i = current + 1
        while (i < hi) {
            if (isHeaderAt(i)) return i
            i++
        }
        return RecyclerView.NO_POSITION
    }
    /**
     * Returns the adapter position of the first attached child, in layout order, whose bottom is
     * below probeY.
     */
    private fun findAnchorAdapterPositionBelow(
        parent: RecyclerView,
        probeY: Int
    ): Int {
        // Children being removed or not yet bound have no adapter position and are skipped.
        var lastNonNoPos = RecyclerView.NO_POSITION
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val adapterPos = parent.getChildAdapterPosition(child)
            if (adapterPos == RecyclerView.NO_POSITION) continue

            // Remember any valid adapter pos
            lastNonNoPos = adapterPos

            // First child whose bottom is below the probe line is the anchor
            if (probeY < child.bottom) {
                return adapterPos
            }
        }
        // Fallbacks
        return if (lastNonNoPos != RecyclerView.NO_POSITION) lastNonNoPos else 0
    }

    // Small helper
    private fun Int.clamp(lo: Int, hi: Int): Int = when {
        // Example: 3.clamp(5, 9) = 5, 12.clamp(5, 9) = 9, 7.clamp(5, 9) = 7.
        this < lo -> lo
        this > hi -> hi
        else -> this
    }


    /**
     * Entry point that builds global-position predicates from the adapter passed as
     * stickyChildAdapter, which answers header queries in its own local positions.
     */
    companion object {
        /**
         * Factory that verifies the setup and attaches the decoration for dual sticky headers.
         *
         * Throws IllegalStateException if:
         *  - parent.adapter is null
         *  - stickyChildAdapter does not implement DoubleStickyHeaders
         * Throws IllegalArgumentException if stickyChildAdapter is neither the RecyclerView adapter
         * nor part of its ConcatAdapter.
         */
        fun from(
            parent: RecyclerView,
            stickyChildAdapter: RecyclerView.Adapter<*>
        ): DoubleStickyHeaderDecoration {
            // The RecyclerView must already have its adapter set, because the predicates are built
            // against that adapter's topology.
            val adapter = checkNotNull(parent.adapter) {
                "RecyclerView has no adapter when creating DoubleStickyHeaderDecoration"
            }
            // Header answers come from the DoubleStickyHeaders methods isStickyHeader and
            // isTopStickyHeader, called with positions local to stickyChildAdapter.
            val headers = stickyChildAdapter as? DoubleStickyHeaders
                ?: error("stickyChildAdapter must implement DoubleStickyHeaders")

            // Build predicates based on topology (ConcatAdapter vs single adapter)
            val predicates: Pair<(Int) -> Boolean, (Int) -> Boolean> = when (adapter) {
                is ConcatAdapter -> {
                    // Ensure target child is part of the concat
                    val children = adapter.adapters
                    // Membership uses equals on the child adapter list, while offsetOf below
                    // matches by identity.
                    require(children.contains(stickyChildAdapter)) {
                        "stickyChildAdapter is not part of the current ConcatAdapter"
                    }

                    // Recomputed on every predicate call, so the offset follows changes in the
                    // item counts of earlier children. Example: children of 4 and 10 items with
                    // the sticky one second → offset 4.
                    fun offsetOf(): Int {
                        var offset = 0
                        for (child in adapter.adapters) {
                            if (child === stickyChildAdapter) return offset
                            offset += child.itemCount
                        }
                        return offset
                    }

                    // Converts a global position to a local one and rejects positions outside the
                    // sticky child. Example: with offset 4, global 6 → local 2, and global 20 →
                    // false.
                    val isStickyAt: (Int) -> Boolean = { pos ->
                        val local = pos - offsetOf()
                        local in 0 until stickyChildAdapter.itemCount && headers.isStickyHeader(local)
                    }
                    // Same range guard as above, applied to the TOP-header query.
                    val isTopAt: (Int) -> Boolean = { pos ->
                        val local = pos - offsetOf()
                        local in 0 until stickyChildAdapter.itemCount && headers.isTopStickyHeader(local)
                    }
                    isStickyAt to isTopAt
                }

                else -> {
                    // Without a ConcatAdapter, the sticky adapter must be the RecyclerView's own
                    // adapter, so positions need no offset.
                    require(adapter === stickyChildAdapter) {
                        "RecyclerView adapter is not ConcatAdapter, so stickyChildAdapter must be the RecyclerView adapter instance"
                    }
                    // Positions pass straight through to the adapter's header methods.
                    val isStickyAt: (Int) -> Boolean = { pos -> headers.isStickyHeader(pos) }
                    val isTopAt: (Int) -> Boolean = { pos -> headers.isTopStickyHeader(pos) }
                    isStickyAt to isTopAt
                }
            }

            // The pair holds the general-header predicate first and the TOP-header predicate
            // second.
            val isHeaderAt = predicates.first
            val isTopHeaderAt = predicates.second

            // Argument order matters: the constructor takes the TOP predicate before the general
            // header predicate.
            val decoration = DoubleStickyHeaderDecoration(adapter, isTopHeaderAt, isHeaderAt)
            // Installs the touch listener now, so header taps work before the first draw.
            decoration.attachTo(parent)
            return decoration
        }
    }
}
