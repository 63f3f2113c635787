/*
 * Extends DefaultItemAnimator by intercepting its change and move hooks. A holder of the stream
 * view type is reported finished at once, so RecyclerView places it without animation, while every
 * other holder goes through the default animations. A one-shot flag set by suppressNextMoves makes
 * the move hook do the same for all holders until runPendingAnimations clears it. Callers
 * therefore set it just before the layout pass they want without move animation.
 */
package app.android.seven.liveeventview.utils

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Item animator of the event view list that never animates the stream / visualization item (the
 * view type given), so the playing stream is neither faded nor slid, and that can skip the move
 * animations of the next layout pass while that item changes its height.
 */
class StreamSkipAnimator(private val streamViewType: Int) : DefaultItemAnimator() {

    private var suppressMoves = false

    /**
     * Move animations of the next layout pass are skipped; the flag is cleared once that pass has
     * run its animations.
     */
    fun suppressNextMoves() {
        suppressMoves = true
    }

    /**
     * The stream item keeps its holder on change, so its player view is not recreated.
     */
    override fun canReuseUpdatedViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ): Boolean {
        return viewHolder.itemViewType == streamViewType ||
                super.canReuseUpdatedViewHolder(viewHolder, payloads)
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo
    ): Boolean {
        // Either side being the stream item is enough. Both holders are reported finished, only
        // once when they are the same holder, and false tells RecyclerView no animation is
        // pending.
        if (oldHolder.itemViewType == streamViewType || newHolder.itemViewType == streamViewType) {
            dispatchAnimationFinished(oldHolder)
            if (oldHolder !== newHolder) dispatchAnimationFinished(newHolder)
            return false
        }
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
    }

    override fun animateMove(
        holder: RecyclerView.ViewHolder,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        if (suppressMoves || holder.itemViewType == streamViewType) {
            dispatchMoveFinished(holder)
            return false
        }
        return super.animateMove(holder, fromX, fromY, toX, toY)
    }

    override fun runPendingAnimations() {
        super.runPendingAnimations()
        // Cleared after super has started the moves queued in this pass, so the flag covers
        // exactly one batch of animateMove calls.
        suppressMoves = false
    }
}
