/*
 * Lays out a grid list where two kinds of header rows pin to the leading edge: a top header, and a
 * second header placed directly under it. Data observers keep two ascending lists of header
 * positions in whole-list coordinates. Every layout, scroll and scroll measurement detaches both
 * pinned views, lets GridLayoutManager work, and reattaches them. After a real pass or a scroll,
 * updateTopStickyHeader runs before updateStickyHeader to pick, create, bind and translate each
 * pinned view. Scroll requests are shifted by the header heights; when the matching header is not
 * bound yet, they stay pending and rerun after its next layout.
 */
package app.android.seven.bettingbase.utils

import android.content.Context
import android.graphics.PointF
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * Grid form of StickyHeadersLinearLayoutManager: lays out a grid of spanCount columns with two
 * pinned headers, a top sticky header at the leading edge and a second sticky header laid out just
 * below it. Positions come from the adapter implementing DoubleStickyHeaders, used directly or
 * inside a ConcatAdapter; T only names the adapter type for callers.
 */
class StickyHeadersGridLayoutManager<T>(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {

    /**
     * The adapter before the sticky one inside a ConcatAdapter, whose item count becomes
     * positionOffset. It is null when the sticky adapter stands alone or comes first.
     */
    private var mAdapterBeforeStickyAdapter: RecyclerView.Adapter<*>? = null
    /**
     * The adapter implementing DoubleStickyHeaders. It is asked about its own positions, so
     * whole-list positions need positionOffset subtracted first.
     */
    private var mAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Second-level header positions, ascending, in whole-list coordinates; the binary searches
     * rely on this order.
     */
    private val mHeaderPositions: MutableList<Int> = ArrayList()
    /**
     * Top header positions, kept the same way. A position found in both lists is drawn only as a
     * top header.
     */
    private val mTopHeaderPositions: MutableList<Int> = ArrayList()
    /**
     * The pinned second-level view while one is shown. It stays a child of the layout, marked
     * ignored, and is null otherwise.
     */
    private var mStickyHeader: View? = null
    /**
     * The pinned top view, handled the same way.
     */
    private var mTopStickyHeader: View? = null
    /**
     * Target of a second-level scroll waiting for its header to be bound, or NO_POSITION. It is
     * saved with the instance state.
     */
    var mPendingScrollPosition = RecyclerView.NO_POSITION
    /**
     * Same for the top header.
     */
    var mTopPendingScrollPosition = RecyclerView.NO_POSITION
    /**
     * Offsets stored with the two pending positions; here too, Int.MIN_VALUE means no explicit
     * offset.
     */
    var mPendingScrollOffset = 0
    var mPendingScrollOffsetTop = 0
    /**
     * Rebuilds both header lists when the sticky adapter's items change.
     */
    private val mHeaderPositionsObserver: RecyclerView.AdapterDataObserver = HeaderPositionsAdapterDataObserver()
    /**
     * Rebuilds them when the preceding adapter's count changes, since that shifts every header.
     */
    private val mAdapterBeforePositionsObserver: RecyclerView.AdapterDataObserver = AdapterBeforeMainPositionsAdapterDataObserver()
    /**
     * Base translations added in the anchor, boundary and placement math; they stay 0 here.
     */
    private var mTranslationX = 0f
    private var mTranslationY = 0f
    /**
     * Whole-list position bound to mStickyHeader, or NO_POSITION when nothing is pinned.
     */
    private var mStickyHeaderPosition = RecyclerView.NO_POSITION
    private var mTopStickyHeaderPosition = RecyclerView.NO_POSITION
    /**
     * Item count of mAdapterBeforeStickyAdapter when the lists were last rebuilt.
     */
    private var positionOffset = 0

    /**
     * Rebuilds the header lists from scratch on every change, asking the adapter about each of its
     * items once.
     */
    private inner class HeaderPositionsAdapterDataObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            // Both lists are emptied first, so without a DoubleStickyHeaders adapter they stay
            // empty.
            mHeaderPositions.clear()
            mTopHeaderPositions.clear()
            // Header positions are stored in the coordinates of the whole list, shifted by the
            // item count of the adapter placed before the sticky adapter. For example, 3 items
            // before it plus a header at index 0 gives position 3.
            positionOffset = if (mAdapterBeforeStickyAdapter != null) mAdapterBeforeStickyAdapter!!.itemCount else 0
            // Copied to a local so the type check below can smart-cast it.
            val adapter = mAdapter
            if (adapter is DoubleStickyHeaders) {
                val adapterItemCount: Int = adapter.getItemCount()
                // Items are visited in order, so both lists come out ascending, as the binary
                // searches need.
                for (i in 0 until adapterItemCount) {
                    if (adapter.isStickyHeader(i)) {
                        mHeaderPositions.add(positionOffset + i)
                    }
                    if (adapter.isTopStickyHeader(i)) {
                        mTopHeaderPositions.add(positionOffset + i)
                    }
                }
            }
            if (mStickyHeader != null) {
                // A header whose position stopped being a header is dropped without recycling,
                // since no Recycler is at hand here.
                if (!mHeaderPositions.contains(mStickyHeaderPosition)) {
                    scrapStickyHeader(null)
                }
            }
            // The top view is checked against its own list in the same way.
            if (mTopStickyHeader != null) {
                if (!mTopHeaderPositions.contains(mTopStickyHeaderPosition)) {
                    scrapTopStickyHeader(null)
                }
            }
        }

        /**
         * onItemRangeChanged is not overridden, and its default does nothing, so items rebound in
         * place keep the cached header positions.
         */
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            onChanged()
        }
    }

    /**
     * Only a change in the preceding adapter's count matters here; changes to its content move no
     * header.
     */
    private inner class AdapterBeforeMainPositionsAdapterDataObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            // Header positions are recomputed only when the preceding adapter's count differs from
            // the offset they were built with.
            if (positionOffset != if (mAdapterBeforeStickyAdapter != null) mAdapterBeforeStickyAdapter!!.itemCount else 0) {
                // Running the other observer directly rebuilds both lists with the new offset.
                mHeaderPositionsObserver.onChanged()
            }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            onChanged()
        }
    }

    /**
     * Picks up an adapter set on the RecyclerView before this layout manager was attached.
     */
    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        setAdapter(view.adapter)
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        // Rebuilds the header state whenever the RecyclerView's adapter is replaced.
        setAdapter(newAdapter)
    }

    private fun setAdapter(newAdapter: RecyclerView.Adapter<*>?) {
        // The observer moves to the new adapter; otherwise the old adapter would keep editing the
        // header lists.
        if (mAdapter != null) {
            mAdapter?.unregisterAdapterDataObserver(mHeaderPositionsObserver)
        }
        // The preceding adapter's observer is removed and all cached positions are reset before
        // the new adapter is examined.
        mAdapterBeforeStickyAdapter?.unregisterAdapterDataObserver(mAdapterBeforePositionsObserver)
        mAdapterBeforeStickyAdapter = null
        mAdapter = null
        mTopHeaderPositions.clear()
        mHeaderPositions.clear()
        positionOffset = 0
        // A ConcatAdapter is searched for the sticky adapter; a plain adapter is used only if it
        // implements DoubleStickyHeaders.
        if (newAdapter is ConcatAdapter) {
            // Adapters are walked in order. The first DoubleStickyHeaders stops the walk, and each
            // non-sticky adapter before it replaces mAdapterBeforeStickyAdapter, so the offset
            // comes from the last one seen.
            newAdapter.adapters.forEach {
                if (it is DoubleStickyHeaders) {
                    mAdapter = it
                    it.registerAdapterDataObserver(mHeaderPositionsObserver)
                    // Run once now, because registering alone fills nothing until the data next
                    // changes.
                    mHeaderPositionsObserver.onChanged()
                    // return leaves setAdapter, so adapters after the sticky one are never looked
                    // at.
                    return
                } else {
                    mAdapterBeforeStickyAdapter?.unregisterAdapterDataObserver(mAdapterBeforePositionsObserver)
                    mAdapterBeforeStickyAdapter = it
                    it?.registerAdapterDataObserver(mAdapterBeforePositionsObserver)
                    // Running it now sets positionOffset to this adapter's count whenever the two
                    // differ. The lists stay empty because mAdapter is still null.
                    mAdapterBeforePositionsObserver.onChanged()
                }
            }
        } else if (newAdapter is DoubleStickyHeaders) {
            mAdapter = newAdapter
            newAdapter.registerAdapterDataObserver(mHeaderPositionsObserver)
            // Filled once now, as in the ConcatAdapter case, with positionOffset left at 0.
            mHeaderPositionsObserver.onChanged()
        } else {
            // Sticky views still attached are scrapped on the next update, because the position
            // lists are now empty.
            mAdapter = null
            mAdapterBeforeStickyAdapter = null
            mTopHeaderPositions.clear()
            mHeaderPositions.clear()
        }
    }

    /**
     * Pending scrolls are saved so that a scroll still waiting on a header rebind survives state
     * restoration.
     */
    override fun onSaveInstanceState(): Parcelable? {
        // The superclass state is nested inside StickySavedState and unwrapped on restore.
        return StickySavedState(super.onSaveInstanceState(), mPendingScrollPosition, mTopPendingScrollPosition,
                mPendingScrollOffset, mPendingScrollOffsetTop)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Any other Parcelable goes straight to GridLayoutManager.
        if (state is StickySavedState) {
            val savedState: StickySavedState = state
            mPendingScrollPosition = savedState.pendingScrollPosition
            mTopPendingScrollPosition = savedState.topPendingScrollPosition
            mPendingScrollOffset = savedState.pendingScrollOffset
            mPendingScrollOffsetTop = savedState.topPendingScrollOffset
            // The superclass is restored after the pending fields are set.
            super.onRestoreInstanceState(savedState.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State?): Int {
        // An exception is logged and the scroll reports 0 pixels, so the RecyclerView stops
        // scrolling instead of crashing.
        try {
            // The sticky views are children of the layout, so they are detached while
            // LinearLayoutManager scrolls and fills. Otherwise they would be counted as list
            // items. They are reattached before they are repositioned.
            detachTopStickyHeader()
            detachStickyHeader()
            // super returns the distance actually scrolled, which can be less than dy at the ends
            // of the list.
            val scrolled: Int = super.scrollVerticallyBy(dy, recycler, state)
            attachTopStickyHeader()
            attachStickyHeader()
            // A zero scroll moves nothing, so the pinned views are left as they were.
            if (scrolled != 0) {
                // updateStickyHeader reads the top header's height, so the top header is updated
                // first, as in onLayoutChildren.
                updateTopStickyHeader(recycler, false)
                updateStickyHeader(recycler, false)
            }
            return scrolled
        } catch (e: Exception) {
            Timber.e("scrollVerticallyBy: ERROR")
            Timber.e(e)
        }
        return 0
    }

    /**
     * Same sequence as scrollVerticallyBy, without exception handling. GridLayoutManager moves
     * content here only in horizontal layouts.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State?): Int {
        detachTopStickyHeader()
        detachStickyHeader()
        val scrolled: Int = super.scrollHorizontallyBy(dx, recycler, state)
        attachTopStickyHeader()
        attachStickyHeader()
        if (scrolled != 0) {
            updateTopStickyHeader(recycler, false)
            updateStickyHeader(recycler, false)
        }
        return scrolled
    }

    /**
     * Runs on every full layout, including after data changes.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Errors are logged and swallowed, which can leave the pinned views as the previous pass
        // set them.
        try {
            detachTopStickyHeader()
            detachStickyHeader()
            // The grid lays out only regular children while the pinned views are detached.
            super.onLayoutChildren(recycler, state)
            attachTopStickyHeader()
            attachStickyHeader()
            // Sticky headers are placed only in the real layout pass, never in a pre-layout.
            if (!state.isPreLayout) {
                // The layout flag makes both headers rebind, so data changes reach the pinned
                // views.
                updateTopStickyHeader(recycler, true)
                updateStickyHeader(recycler, true)
            }
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
    }

    override fun scrollToPosition(position: Int) {
        // Int.MIN_VALUE is LinearLayoutManager's marker for "no explicit offset".
        scrollToPositionWithOffset(position, Int.MIN_VALUE)
    }

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        // Both calls reach LinearLayoutManager, which holds a single pending position, so the
        // second call's position and offset are the ones that take effect; the first call mainly
        // records or clears the top pending scroll.
        scrollToPositionWithOffsetTop(position, offset, true)
        scrollToPositionWithOffset(position, offset, true)
    }

    /**
     * Corrects a scroll for the second-level header, falling back to a pending scroll when its
     * view is not ready.
     */
    private fun scrollToPositionWithOffset(position: Int, offset: Int, adjustForStickyHeader: Boolean) {
        var requestedOffset = offset
        // The second-level pending scroll is cleared first, so only the latest request can be
        // retried.
        setPendingScroll(RecyclerView.NO_POSITION, Int.MIN_VALUE)
        // Without adjustment this is a plain GridLayoutManager scroll.
        if (!adjustForStickyHeader) {
            super.scrollToPositionWithOffset(position, requestedOffset)
            return
        }

        // correct the scroll using the sticky header position & height
        val currHeader = findHeaderIndexOrBefore(position)
        // Items before the first header and items that are themselves headers need no correction.
        if (currHeader == RecyclerView.NO_POSITION || findHeaderIndex(position) != RecyclerView.NO_POSITION) {
            super.scrollToPositionWithOffset(position, requestedOffset)
            return
        }
        // For the first item under a header, the scroll goes to the header itself so that the
        // header shows in place above it.
        if (findHeaderIndex(position - 1) != RecyclerView.NO_POSITION) {
            super.scrollToPositionWithOffset(position - 1, requestedOffset)
            return
        }
        // The header that will stay pinned over the target is already shown, so the target is
        // pushed below it. For example, with a 40 px top header, a 50 px sticky header and no
        // requested offset, the item lands at 0 + 50 + 40 = 90 px.
        if (mStickyHeader != null && currHeader == findHeaderIndex(mStickyHeaderPosition)) {
            if (requestedOffset == Int.MIN_VALUE) {
                requestedOffset = 0
            }
            super.scrollToPositionWithOffset(position, requestedOffset + mStickyHeader!!.height +
                    if (mTopStickyHeader != null) mTopStickyHeader!!.height else 0)
        } else {
            // There is no matching sticky view yet, so the scroll is remembered. bindStickyHeader
            // repeats it once the header is bound and laid out.
            setPendingScroll(position, requestedOffset)
            super.scrollToPositionWithOffset(position, requestedOffset)
        }
    }

    /**
     * Mirrors the second-level version, using the top lists, the top view and the top pending
     * fields.
     */
    private fun scrollToPositionWithOffsetTop(position: Int, offset: Int, adjustForStickyHeader: Boolean) {
        // Only the latest top request can be retried, for the same reason.
        setTopPendingScroll(RecyclerView.NO_POSITION, Int.MIN_VALUE)
        if (!adjustForStickyHeader) {
            super.scrollToPositionWithOffset(position, offset)
            return
        }

        // correct the scroll using the top sticky header position & height
        val currHeader = findTopHeaderIndexOrBefore(position)
        // Positions before the first top header, and top headers themselves, need no correction.
        if (currHeader == RecyclerView.NO_POSITION || findTopHeaderIndex(position) != RecyclerView.NO_POSITION) {
            super.scrollToPositionWithOffset(position, offset)
            return
        }
        // The first item under a top header scrolls to that header instead.
        if (findTopHeaderIndex(position - 1) != RecyclerView.NO_POSITION) {
            super.scrollToPositionWithOffset(position - 1, offset)
            return
        }
        if (mTopStickyHeader != null && currHeader == findTopHeaderIndex(mTopStickyHeaderPosition)) {
            // Without an explicit offset, the item is placed directly below the top sticky header.
            super.scrollToPositionWithOffset(position, (if (offset == Int.MIN_VALUE) 0 else offset) + mTopStickyHeader!!.height)
        } else {
            // Kept for bindTopStickyHeader to retry once the top header is bound.
            setTopPendingScroll(position, offset)
            super.scrollToPositionWithOffset(position, offset)
        }
    }

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int {
        detachTopStickyHeader()
        detachStickyHeader()
        // The detached sticky views are left out of the scrollbar extent, offset and range.
        val most: Int = super.computeVerticalScrollExtent(state)
        attachTopStickyHeader()
        attachStickyHeader()
        return most
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        detachTopStickyHeader()
        detachStickyHeader()
        val most: Int = super.computeVerticalScrollOffset(state)
        attachTopStickyHeader()
        attachStickyHeader()
        return most
    }

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int {
        detachTopStickyHeader()
        detachStickyHeader()
        val most: Int = super.computeVerticalScrollRange(state)
        attachTopStickyHeader()
        attachStickyHeader()
        return most
    }

    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int {
        detachTopStickyHeader()
        detachStickyHeader()
        val most: Int = super.computeHorizontalScrollExtent(state)
        attachTopStickyHeader()
        attachStickyHeader()
        return most
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int {
        detachTopStickyHeader()
        detachStickyHeader()
        val most: Int = super.computeHorizontalScrollOffset(state)
        attachTopStickyHeader()
        attachStickyHeader()
        return most
    }

    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int {
        detachTopStickyHeader()
        detachStickyHeader()
        val most: Int = super.computeHorizontalScrollRange(state)
        attachTopStickyHeader()
        attachStickyHeader()
        return most
    }

    /**
     * The scroll vector is worked out from the regular children only, so smooth scrolling aims by
     * list items.
     */
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        detachTopStickyHeader()
        detachStickyHeader()
        val most: PointF? = super.computeScrollVectorForPosition(targetPosition)
        attachTopStickyHeader()
        attachStickyHeader()
        return most
    }

    /**
     * Focus search runs with the pinned views detached, so they take no part in it.
     */
    override fun onFocusSearchFailed(
        focused: View,
        focusDirection: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): View? {
        detachTopStickyHeader()
        detachStickyHeader()
        val most: View? = super.onFocusSearchFailed(focused, focusDirection, recycler, state)
        attachTopStickyHeader()
        attachStickyHeader()
        return most
    }

    /**
     * detachView keeps the view in the layout without removing it, and failures are only logged.
     */
    private fun detachStickyHeader() {
        if (mStickyHeader != null) {
            try {
                detachView(mStickyHeader!!)
            } catch (e: Exception) {
                Timber.e("detachStickyHeader: $e")
            }
        }
    }

    /**
     * Same as detachStickyHeader, for the top view.
     */
    private fun detachTopStickyHeader() {
        if (mTopStickyHeader != null) {
            try {
                detachView(mTopStickyHeader!!)
            } catch (e: Exception) {
                Timber.e("detachTopStickyHeader: $e")
            }
        }
    }

    /**
     * attachView puts a detached view back in place without a new layout; failures are only
     * logged.
     */
    private fun attachStickyHeader() {
        if (mStickyHeader != null) {
            try {
                attachView(mStickyHeader!!)
            } catch (e: Exception) {
                Timber.e("attachStickyHeader: $e")
            }
        }
    }

    /**
     * Same as attachStickyHeader, for the top view.
     */
    private fun attachTopStickyHeader() {
        if (mTopStickyHeader != null) {
            try {
                attachView(mTopStickyHeader!!)
            } catch (e: Exception) {
                Timber.e("attachTopStickyHeader: $e")
            }
        }
    }

    // find the header at or before the first visible item and use it (and the next header) to position the
    // sticky header, clearing the sticky header when there is none to show
    private fun updateStickyHeader(recycler: RecyclerView.Recycler, layout: Boolean) {
        // No header positions or an empty layout leave nothing to pin, and a pinned view is
        // recycled.
        val stickyPositionsSize = mHeaderPositions.size
        val childCount: Int = getChildCount()
        if (stickyPositionsSize <= 0 || childCount <= 0) {
            if (mStickyHeader != null) {
                scrapStickyHeader(recycler)
            }
            return
        }
        var topChild: View? = null
        var i = 0
        var topChildPosition = RecyclerView.NO_POSITION
        var topChildIndex = RecyclerView.NO_POSITION
        // The top header's current height shapes both the anchor search and this header's layout,
        // which is why the top header is updated first.
        val topHeaderHeight: Int = if (mTopStickyHeader != null) mTopStickyHeader!!.height else 0
        // Stops at the first valid child, scanning in child order.
        while (i < childCount) {
            val child: View = getChildAt(i)!!
            val lp: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
            // The anchor is the first live child whose far edge still reaches past the top sticky
            // header. For example, with a 40 px top header, a child with its bottom at 30 is
            // skipped.
            if (isViewValidAnchor(child, lp, topHeaderHeight)) {
                topChild = child
                // absoluteAdapterPosition is in whole-list coordinates, the same as
                // mHeaderPositions.
                topChildPosition = lp.absoluteAdapterPosition
                topChildIndex = i
                break
            }
            i++
        }
        // No anchor, or one whose position is unknown, clears the pinned view.
        if (topChild == null || topChildPosition == RecyclerView.NO_POSITION) {
            if (mStickyHeader != null) {
                scrapStickyHeader(recycler)
            }
            return
        }
        // For example, with headers [2, 7, 15] and anchor 10, the pinned header is 7 and the next
        // header is 15. When the pinned header is the last one, there is no next header.
        val stickyHeaderPosIndex: Int = findHeaderIndexOrBefore(topChildPosition)
        // stickyHeaderPos is a whole-list position, read from the index found above.
        val stickyHeaderPos: Int = if (stickyHeaderPosIndex != RecyclerView.NO_POSITION) mHeaderPositions[stickyHeaderPosIndex] else RecyclerView.NO_POSITION
        val nextHeaderPos: Int = if (stickyPositionsSize > stickyHeaderPosIndex + 1) mHeaderPositions[stickyHeaderPosIndex + 1] else RecyclerView.NO_POSITION
        // No header is shown in four cases: nothing is at or before the anchor; the anchor is the
        // header and is still fully in place; the header is immediately followed by another header
        // and so has no items under it; or the position is also a top header, which
        // updateTopStickyHeader draws instead.
        if (stickyHeaderPos == RecyclerView.NO_POSITION || stickyHeaderPos == topChildPosition && !isViewOnBoundary(topChild, topHeaderHeight) || nextHeaderPos == stickyHeaderPos + 1 || mTopHeaderPositions.contains(stickyHeaderPos)) {
            // no sticky header should be shown
            if (mStickyHeader != null) {
                scrapStickyHeader(recycler)
            }
            return
        }
        if (mStickyHeader != null) {
            // A view of another item type cannot be rebound to this position, so it is replaced.
            if (getItemViewType(mStickyHeader!!) != mAdapter!!.getItemViewType(stickyHeaderPos - positionOffset)) {
                scrapStickyHeader(recycler)
            }
        }
        // A new view is created when none is pinned, including right after a scrap above.
        if (mStickyHeader == null) {
            createStickyHeader(recycler, stickyHeaderPos, topHeaderHeight)
        }
        // While scrolling, the header is rebound only when its position changes; a layout may
        // follow data changes, so it always rebinds.
        if (!layout) {
            // getPosition reads the position the pinned view is bound to.
            if (getPosition(mStickyHeader!!) != stickyHeaderPos) {
                bindStickyHeader(recycler, stickyHeaderPos, topHeaderHeight)
            }
        } else {
            bindStickyHeader(recycler, stickyHeaderPos, topHeaderHeight)
        }
        var nextHeaderView: View? = null
        if (nextHeaderPos != RecyclerView.NO_POSITION) {
            // Assumes that visible children hold consecutive positions starting at the anchor.
            // getChildAt returns null when the next header lies beyond the last child.
            nextHeaderView = getChildAt(topChildIndex + (nextHeaderPos - topChildPosition))
            // The sticky view is itself a child, so the index can land on it. In that case it must
            // not push itself.
            if (nextHeaderView == mStickyHeader) {
                nextHeaderView = null
            }
        }
        // The view keeps its laid-out place, and only translationY moves it, by the value getY
        // returns.
        mStickyHeader!!.translationY = getY(mStickyHeader!!, nextHeaderView, topHeaderHeight)
    }

    // find the top header at or before the first visible item and use it (and the next top header) to position
    // the top sticky header, clearing the top sticky header when there is none to show
    private fun updateTopStickyHeader(recycler: RecyclerView.Recycler, layout: Boolean) {
        // Mirrors updateStickyHeader for the top list, with no height offset and no check against
        // the other list.
        val stickyPositionsSize = mTopHeaderPositions.size
        val childCount: Int = getChildCount()
        if (stickyPositionsSize <= 0 || childCount <= 0) {
            if (mTopStickyHeader != null) {
                scrapTopStickyHeader(recycler)
            }
            return
        }
        var topChild: View? = null
        var i = 0
        var topChildPosition = RecyclerView.NO_POSITION
        var topChildIndex = RecyclerView.NO_POSITION

        // the top sticky header is positioned without any header offset
        val topHeaderHeight = 0
        while (i < childCount) {
            val child: View = getChildAt(i)!!
            val lp: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
            if (isViewValidAnchor(child, lp, topHeaderHeight)) {
                topChild = child
                topChildPosition = lp.absoluteAdapterPosition
                topChildIndex = i
                break
            }
            i++
        }
        if (topChild == null || topChildPosition == RecyclerView.NO_POSITION) {
            if (mTopStickyHeader != null) {
                scrapTopStickyHeader(recycler)
            }
            return
        }
        // Index, then position, of the top header at or before the anchor.
        val stickyHeaderPosIndex: Int = findTopHeaderIndexOrBefore(topChildPosition)
        val stickyHeaderPos: Int = if (stickyHeaderPosIndex != RecyclerView.NO_POSITION) mTopHeaderPositions[stickyHeaderPosIndex] else RecyclerView.NO_POSITION
        val nextHeaderPos: Int = if (stickyPositionsSize > stickyHeaderPosIndex + 1) mTopHeaderPositions[stickyHeaderPosIndex + 1] else RecyclerView.NO_POSITION
        // The same three rules as for the second-level header decide whether a top header is
        // shown.
        if (stickyHeaderPos == RecyclerView.NO_POSITION || stickyHeaderPos == topChildPosition && !isViewOnBoundary(topChild, topHeaderHeight) || nextHeaderPos == stickyHeaderPos + 1) {
            // no top sticky header should be shown
            if (mTopStickyHeader != null) {
                scrapTopStickyHeader(recycler)
            }
            return
        }
        if (mTopStickyHeader != null) {
            // A view of another item type is replaced, as in updateStickyHeader.
            if (getItemViewType(mTopStickyHeader!!) != mAdapter!!.getItemViewType(stickyHeaderPos - positionOffset)) {
                scrapTopStickyHeader(recycler)
            }
        }
        // Created when no top view is pinned or it was just scrapped.
        if (mTopStickyHeader == null) {
            createTopStickyHeader(recycler, stickyHeaderPos)
        }
        // Scrolling rebinds only on a position change, while a layout always rebinds.
        if (!layout) {
            if (getPosition(mTopStickyHeader!!) != stickyHeaderPos) {
                bindTopStickyHeader(recycler, stickyHeaderPos)
            }
        } else {
            bindTopStickyHeader(recycler, stickyHeaderPos)
        }
        var nextHeaderView: View? = null
        if (nextHeaderPos != RecyclerView.NO_POSITION) {
            // Same consecutive-position lookup as in updateStickyHeader.
            nextHeaderView = getChildAt(topChildIndex + (nextHeaderPos - topChildPosition))
            if (nextHeaderView == mTopStickyHeader) {
                nextHeaderView = null
            }
        }
        // With topHeaderHeight 0, getY pushes this header up only as the next top header arrives.
        mTopStickyHeader!!.translationY = getY(mTopStickyHeader!!, nextHeaderView, topHeaderHeight)
    }

    /**
     * Takes a view for the header position from the Recycler, already bound to it.
     */
    private fun createStickyHeader(recycler: RecyclerView.Recycler, position: Int, topHeaderHeight: Int) {
        val stickyHeader: View = recycler.getViewForPosition(position)

        // The top sticky header uses elevation 6, so it draws over this one at 4.
        stickyHeader.elevation = 4f
        // A null adapter also passes this nullable type check, so the cast result is null-checked.
        if (mAdapter is DoubleStickyHeaders.ViewSetup?) {
            val adapter = mAdapter as DoubleStickyHeaders.ViewSetup?
            adapter?.setupStickyHeaderView(stickyHeader)
        }
        // Added as an ordinary child, then laid out directly under the top header.
        addView(stickyHeader)
        measureAndLayout(stickyHeader, topHeaderHeight)
        // Ignored views are skipped by the Recycler during layout and scrap, so the sticky view
        // survives passes that rebuild the other children.
        ignoreView(stickyHeader)
        // From here on, updateStickyHeader finds the view already pinned.
        mStickyHeader = stickyHeader
        mStickyHeaderPosition = position
    }

    /**
     * Same steps as createStickyHeader, at elevation 6 and laid out at the leading edge.
     */
    private fun createTopStickyHeader(recycler: RecyclerView.Recycler, position: Int) {
        val stickyHeader: View = recycler.getViewForPosition(position)

        stickyHeader.elevation = 6f
        if (mAdapter is DoubleStickyHeaders.ViewSetup?) {
            val adapter = mAdapter as DoubleStickyHeaders.ViewSetup?
            adapter?.setupStickyHeaderView(stickyHeader)
        }
        // Added and then ignored, as for the second-level header.
        addView(stickyHeader)
        measureAndLayout(stickyHeader, 0)
        ignoreView(stickyHeader)
        mTopStickyHeader = stickyHeader
        mTopStickyHeaderPosition = position
    }

    /**
     * Rebinds the pinned view to a new position instead of taking another view.
     */
    private fun bindStickyHeader(recycler: RecyclerView.Recycler, position: Int, topHeaderHeight: Int) {
        // bindViewToPosition reuses the view's holder, so no new view is created.
        recycler.bindViewToPosition(mStickyHeader!!, position)

        mStickyHeaderPosition = position
        // Laid out again, since the new content may have another height.
        measureAndLayout(mStickyHeader!!, topHeaderHeight)

        // if we have a pending scroll and we've just rebinded the sticky header, then scroll to it
        if (mPendingScrollPosition != RecyclerView.NO_POSITION) {
            // Captured once, so the listener removes itself from the observer it was added to.
            val viewTreeObserver: ViewTreeObserver = mStickyHeader!!.viewTreeObserver
            // This is a one-shot listener. The pending scroll reruns after the new header height
            // is known, then is cleared so it runs once.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Checked again because a newer scroll request may have cleared the pending
                    // scroll before this layout came.
                    if (mPendingScrollPosition != RecyclerView.NO_POSITION) {
                        // This goes through the public override, which corrects both headers
                        // again.
                        scrollToPositionWithOffset(mPendingScrollPosition, mPendingScrollOffset)
                        setPendingScroll(RecyclerView.NO_POSITION, Int.MIN_VALUE)
                    }
                }
            })
        }
    }

    /**
     * Mirrors bindStickyHeader for the top view and the top pending scroll.
     */
    private fun bindTopStickyHeader(recycler: RecyclerView.Recycler, position: Int) {
        recycler.bindViewToPosition(mTopStickyHeader!!, position)

        mTopStickyHeaderPosition = position
        measureAndLayout(mTopStickyHeader!!, 0)

        // if we have a pending scroll and we've just rebinded the sticky header, then scroll to it
        if (mTopPendingScrollPosition != RecyclerView.NO_POSITION) {
            // Captured once, as in bindStickyHeader.
            val viewTreeObserver: ViewTreeObserver = mTopStickyHeader!!.viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Checked again in case the pending top scroll was cleared meanwhile.
                    if (mTopPendingScrollPosition != RecyclerView.NO_POSITION) {
                        // This uses the public override too, so it also redoes the sticky header
                        // correction.
                        scrollToPositionWithOffset(mTopPendingScrollPosition, mPendingScrollOffsetTop)
                        setTopPendingScroll(RecyclerView.NO_POSITION, Int.MIN_VALUE)
                    }
                }
            })
        }
    }

    /**
     * In vertical layouts the header spans the padded width and sits directly below the top
     * header. In horizontal layouts it starts at x 0.
     */
    private fun measureAndLayout(stickyHeader: View, topHeaderHeight: Int) {
        // Measured with nothing already used, so the view can take the full width less padding and
        // margins.
        measureChildWithMargins(stickyHeader, 0, 0)
        if (orientation == RecyclerView.VERTICAL) {
            // For example, with a 40 px top header and a 50 px measured height, the view spans 40
            // to 90.
            stickyHeader.layout(
                paddingLeft,
                topHeaderHeight,
                getWidth() - paddingRight,
                stickyHeader.measuredHeight + topHeaderHeight
            )
        } else {
            // Horizontal layouts apply no top header offset.
            stickyHeader.layout(0, paddingTop, stickyHeader.measuredWidth, getHeight() - paddingBottom)
        }
    }

    // pass recycler == null if you want to destroy sticky header without recycling
    private fun scrapStickyHeader(recycler: RecyclerView.Recycler?) {
        // Does nothing when no sticky header exists.
        val stickyHeader = mStickyHeader ?: return

        // remove and recycle sticky header
        stickyHeader.elevation = 0f
        // The fields are cleared before teardown, so the view no longer counts as pinned while the
        // adapter resets it.
        mStickyHeader = null
        mStickyHeaderPosition = RecyclerView.NO_POSITION
        // Translation and elevation are reset so the view looks normal if it is reused as a list
        // row.
        stickyHeader.translationX = 0f
        stickyHeader.translationY = 0f
        if (mAdapter is DoubleStickyHeaders.ViewSetup?) {
            val adapter = mAdapter as DoubleStickyHeaders.ViewSetup?
            adapter?.teardownStickyHeaderView(stickyHeader)
        }
        // Recycling an ignored holder fails, so ignoring stops before the view is removed and
        // recycled.
        stopIgnoringView(stickyHeader)
        // removeView takes the view out of the layout before it goes back to the pool.
        removeView(stickyHeader)
        // With a null recycler the view is only removed, as the data observer needs.
        if (recycler == null) {
            return
        }
        // A recycle failure is only logged; the view has already left the layout.
        try {
            recycler.recycleView(stickyHeader)
        } catch (e: Exception) {
            Timber.e("scrapStickyHeader: ERROR")
            Timber.e(e)
        }
    }

    // pass recycler == null if you want to destroy sticky header without recycling
    private fun scrapTopStickyHeader(recycler: RecyclerView.Recycler?) {
        // Same teardown for the top view; it returns at once when nothing is pinned.
        val stickyHeader = mTopStickyHeader
        if (stickyHeader == null) {
            return
        }

        // remove and recycle sticky header
        stickyHeader.elevation = 0f
        mTopStickyHeader = null
        mTopStickyHeaderPosition = RecyclerView.NO_POSITION
        stickyHeader.translationX = 0f
        stickyHeader.translationY = 0f
        if (mAdapter is DoubleStickyHeaders.ViewSetup?) {
            val adapter = mAdapter as DoubleStickyHeaders.ViewSetup?
            adapter?.teardownStickyHeaderView(stickyHeader)
        }
        stopIgnoringView(stickyHeader)
        removeView(stickyHeader)
        if (recycler == null) {
            return
        }
        try {
            recycler.recycleView(stickyHeader)
        } catch (e: Exception) {
            Timber.e("scrapTopStickyHeader: ERROR")
            Timber.e(e)
        }
    }

    /**
     * Removed or invalid items are never anchors, even while still on screen.
     */
    private fun isViewValidAnchor(child: View, lp: RecyclerView.LayoutParams, topHeaderHeight: Int): Boolean {
        return if (!lp.isItemRemoved && !lp.isViewInvalid) {
            if (orientation == RecyclerView.VERTICAL) {
                if (reverseLayout) {
                    // Reverse vertical: the child is valid while its top, moved down by the top
                    // header height, still lies inside the list height.
                    child.top + topHeaderHeight + child.translationY <= height + mTranslationY
                } else {
                    child.bottom - topHeaderHeight - child.translationY >= mTranslationY
                }
            } else {
                if (reverseLayout) {
                    // Horizontal tests ignore the top header height.
                    child.left + child.translationX <= width + mTranslationX
                } else {
                    child.right - child.translationX >= mTranslationX
                }
            }
        } else {
            false
        }
    }

    /**
     * True when the view is partly hidden behind the top sticky header, or behind the list edge
     * when no top header exists.
     */
    private fun isViewOnBoundary(view: View, topHeaderHeight: Int): Boolean {
        return if (orientation == RecyclerView.VERTICAL) {
            if (reverseLayout) {
                view.bottom + topHeaderHeight - view.translationY > height + mTranslationY
            } else {
                // For example, with a 40 px top header, a header row whose top is at 30 counts as
                // on the boundary, so it gets pinned.
                view.top - topHeaderHeight + view.translationY < mTranslationY
            }
        } else {
            if (reverseLayout) {
                view.right - view.translationX > width + mTranslationX
            } else {
                view.left + view.translationX < mTranslationX
            }
        }
    }

    // if a header below or above is found, use it to determine the position of the sticky header
    private fun getY(headerView: View, nextHeaderView: View?, topHeaderHeight: Int): Float {
        // Horizontal layouts get only the base translation.
        if (orientation != RecyclerView.VERTICAL) {
            return mTranslationY
        }
        var y = mTranslationY
        if (reverseLayout) {
            // mTranslationY is 0 in this class. For example, with a height of 1000, a 50 px header
            // and a 40 px top header, y = 1000 + 40 - 50 - 80 = 910.
            y += (height + topHeaderHeight - headerView.height - topHeaderHeight * 2).toFloat()
        }
        // Without a next header, y stays at its base value.
        if (nextHeaderView != null) {
            if (reverseLayout) {
                // keep the sticky header no higher than the bottom of the next header
                y = Math.max(nextHeaderView.bottom.toFloat() + topHeaderHeight, y)
            } else {
                // push the sticky header up as the next header reaches it
                val topOfNextHeaderView: Float = (nextHeaderView.top + topHeaderHeight).toFloat()
                // Keeps the header's bottom at the next header's top. For example, if the next
                // header's top is 120, the sticky header is 50 px and the top header is 40 px,
                // then y = 160 - 50 - 80 = 30. Laid out at 40, the sticky header's bottom is at
                // 120.
                y = Math.min(topOfNextHeaderView - headerView.height - topHeaderHeight * 2, y)
                // prevent the sticky header from going under the top header
                if (topHeaderHeight > 0 && y + topHeaderHeight < 0) {
                    // Once the header would start above the list edge, y snaps back to 0, which
                    // puts it directly under the top header again.
                    y = 0f
                }
            }
        }
        return y
    }

    // if a header to the left or right is found, use it to determine the position of the sticky header
    private fun getX(headerView: View, nextHeaderView: View?): Float {
        if (orientation != RecyclerView.HORIZONTAL) {
            return mTranslationX
        }
        var x = mTranslationX
        if (reverseLayout) {
            x += (width - headerView.width).toFloat()
        }
        if (nextHeaderView != null) {
            if (reverseLayout) {
                // keep the sticky header no further left than the right edge of the next header
                x = Math.max(nextHeaderView.right.toFloat(), x)
            } else {
                // push the sticky header left as the next header reaches it
                x = Math.min((nextHeaderView.left - headerView.width).toFloat(), x)
            }
        }
        return x
    }

    /**
     * This is a binary search over ascending positions; the lists are filled in adapter order. It
     * returns the index in mHeaderPositions, not the adapter position.
     */
    private fun findHeaderIndex(position: Int): Int {
        // low and high bound the part of the list still to search; an empty list returns
        // NO_POSITION at once.
        var low = 0
        var high = mHeaderPositions.size - 1
        while (low <= high) {
            val middle = (low + high) / 2
            if (mHeaderPositions[middle] > position) {
                high = middle - 1
            } else if (mHeaderPositions[middle] < position) {
                low = middle + 1
            } else {
                return middle
            }
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * Same search over mTopHeaderPositions.
     */
    private fun findTopHeaderIndex(position: Int): Int {
        var low = 0
        var high = mTopHeaderPositions.size - 1
        while (low <= high) {
            val middle = (low + high) / 2
            if (mTopHeaderPositions[middle] > position) {
                high = middle - 1
            } else if (mTopHeaderPositions[middle] < position) {
                low = middle + 1
            } else {
                return middle
            }
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * Returns the index of the last header at or before the position. For example, with [2, 7,
     * 15], position 10 gives 1 and position 1 gives NO_POSITION.
     */
    private fun findHeaderIndexOrBefore(position: Int): Int {
        var low = 0
        var high = mHeaderPositions.size - 1
        while (low <= high) {
            val middle = (low + high) / 2
            if (mHeaderPositions[middle] > position) {
                high = middle - 1
            } else if (middle < mHeaderPositions.size - 1 && mHeaderPositions[middle + 1] <= position) {
                low = middle + 1
            } else {
                return middle
            }
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * Top-list form of findHeaderIndexOrBefore.
     */
    private fun findTopHeaderIndexOrBefore(position: Int): Int {
        var low = 0
        var high = mTopHeaderPositions.size - 1
        while (low <= high) {
            val middle = (low + high) / 2
            if (mTopHeaderPositions[middle] > position) {
                high = middle - 1
            } else if (middle < mTopHeaderPositions.size - 1 && mTopHeaderPositions[middle + 1] <= position) {
                low = middle + 1
            } else {
                return middle
            }
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * NO_POSITION with Int.MIN_VALUE is the no-pending-scroll state that both scroll paths reset
     * to.
     */
    private fun setPendingScroll(pendingScrollPosition: Int,
                                 pendingScrollOffset: Int) {
        mPendingScrollPosition = pendingScrollPosition
        mPendingScrollOffset = pendingScrollOffset
    }

    /**
     * Top-header counterpart of setPendingScroll.
     */
    private fun setTopPendingScroll(pendingScrollPosition: Int,
                                    pendingScrollOffset: Int) {
        mTopPendingScrollPosition = pendingScrollPosition
        mPendingScrollOffsetTop = pendingScrollOffset
    }

    /**
     * With this off, RecyclerView runs no predictive pre-layout pass around the ignored sticky
     * views.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
