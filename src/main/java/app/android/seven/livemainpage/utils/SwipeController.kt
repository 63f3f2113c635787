/*
 * Turns a right swipe on a RecyclerView row into a revealed star button instead of a dismissal,
 * and reports a tap on that button with the row's match id. ItemTouchHelper calls onChildDraw on
 * each frame. While the button is hidden, onChildDraw installs a touch listener that, on release
 * past 150 px, sets buttonShowedState to LEFT_VISIBLE, blocks item clicks and chains a down
 * listener and then an up listener. convertToAbsoluteDirection returns 0 while swipeBack is set,
 * so the swipe is never completed. The owner must call onDraw with its canvas to paint the button,
 * and setIsFavorite picks the button's colours.
 */
package app.android.seven.livemainpage.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.view.MotionEvent

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.base.R
import app.android.seven.liveBase.response.OfferMatchItem

@Suppress("NestedLambdaShadowedImplicitParameter")
open class SwipeController(
    private val corners: Float,
    context: Context,
    private var buttonsActions: SwipeControllerActions?
) : ItemTouchHelper.Callback() {

    /**
     * Row whose button onDraw paints. It is set on every onChildDraw and cleared once the row
     * rests at dX 0 or the button is dismissed.
     */
    private var currentItemViewHolder: RecyclerView.ViewHolder? = null

    /**
     * Set by the touch listeners on UP or CANCEL and read by convertToAbsoluteDirection, which
     * ItemTouchHelper consults when the finger lifts.
     */
    private var swipeBack = false
    private var isFavorite = false

    private var buttonShowedState: ButtonsState = ButtonsState.GONE

    private var customTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.nab)

    /**
     * Glyph drawn in the centre of the button with customTypeface.
     */
    private val star = context.getString(R.string.n_i_star)

    /**
     * The selected colour pairs are used while isFavorite is true; the plain ones are used
     * otherwise.
     */
    private val iconColor = ContextCompat.getColor(context, R.color.live_favorite_swipe_icon)
    private val iconSelectedColor = ContextCompat.getColor(context, R.color.live_favorite_swipe_icon_selected)
    private val bgColor = ContextCompat.getColor(context, R.color.live_favorite_swipe_bg)
    private val bgSelectedColor = ContextCompat.getColor(context, R.color.live_favorite_swipe_bg_selected)

    /**
     * Tap target for the button. It is non-null only while the button is revealed, so taps are
     * hit-tested only then.
     */
    private var buttonInstance: RectF? = null

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Drag is disabled and only a swipe to the right is allowed.
        return makeMovementFlags(0, ItemTouchHelper.RIGHT)
    }

    /**
     * Left empty because a released swipe returns direction 0 below, so the row springs back
     * instead of being dismissed.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        // Returning 0 stops ItemTouchHelper from finishing the swipe. swipeBack stays true while
        // the button is shown, so later releases are blocked too.
        if (swipeBack) {
            swipeBack = buttonShowedState != ButtonsState.GONE
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (buttonShowedState != ButtonsState.GONE) {
                // The row is held at least 150 px open; for example, dX 80 is drawn at 150.
                val dXNew =
                    if (buttonShowedState == ButtonsState.LEFT_VISIBLE) maxOf(dX, buttonWidth) else dX
                super.onChildDraw(c, recyclerView, viewHolder, dXNew, dY, actionState, isCurrentlyActive)
            } else {
                // The touch listener is replaced on every frame, so the dX it captures is always
                // the latest drawn offset.
                setTouchListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }

        currentItemViewHolder = viewHolder

        if (buttonShowedState == ButtonsState.GONE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            // A row back at rest has no button, so onDraw paints nothing for it.
            if (dX == 0F) currentItemViewHolder = null
        }
    }

    @Suppress("NestedLambdaDepth")
    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        // Returns false on every event, so the RecyclerView and ItemTouchHelper still handle the
        // touch.
        recyclerView.setOnTouchListener { view, event ->
            swipeBack = event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP
            if (swipeBack) {
                // For example, release at dX 200 reveals the button, while release at dX 100
                // leaves it hidden and the row slides back.
                if (dX > buttonWidth) buttonShowedState = ButtonsState.LEFT_VISIBLE

                if (buttonShowedState != ButtonsState.GONE) {
                    setTouchDownListener(c, recyclerView, viewHolder, dY, actionState, isCurrentlyActive)
                    // Row clicks are disabled while the button is open, so a tap reaches only the
                    // button logic.
                    setItemsClickable(recyclerView, false)
                }
            }
            return@setOnTouchListener false
        }
    }

    @Suppress("NestedLambdaDepth")
    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchDownListener(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        recyclerView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // A new press arms the up listener, which replaces this one.
                setTouchUpListener(c, recyclerView, viewHolder, dY, actionState, isCurrentlyActive)
            }

            if (event.action == MotionEvent.ACTION_MOVE) {
                // Dragging instead of tapping closes the button and restores the normal state.
                resetMainView(c, recyclerView, viewHolder, dY, actionState, isCurrentlyActive)
                recyclerView.setOnTouchListener { _, _ -> false }
                setItemsClickable(recyclerView, true)
                buttonShowedState = ButtonsState.GONE
                currentItemViewHolder = null
            }
            return@setOnTouchListener false
        }
    }

    @Suppress("NestedLambdaDepth")
    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchUpListener(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        recyclerView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                swipeBack = false
                // A tap counts only if it lands inside the drawn rect and the button is revealed.
                // Only OfferMatchItem rows carry the matchId that is reported.
                buttonInstance?.let { buttonInstance ->
                    if (buttonInstance.contains(event.x, event.y) && buttonShowedState == ButtonsState.LEFT_VISIBLE) {
                        if (viewHolder is OfferMatchItem) {
                            buttonsActions?.onLeftClicked(viewHolder.matchId)
                        }
                    }
                }
                // The no-op listener ends the chain until the next swipe installs a new one.
                recyclerView.setOnTouchListener { _, _ -> false }
                setItemsClickable(recyclerView, true)
                buttonShowedState = ButtonsState.GONE
                currentItemViewHolder = null

                resetMainView(c, recyclerView, viewHolder, dY, actionState, isCurrentlyActive)
            }
            return@setOnTouchListener false
        }
    }

    private fun resetMainView(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Draws the item back at its resting position
        val dx = 0f
        // Calls the base drawing directly, so none of this class's state changes happen here.
        super.onChildDraw(c, recyclerView, viewHolder, dx, dY, actionState, isCurrentlyActive)
    }

    private fun setItemsClickable(recyclerView: RecyclerView, isClickable: Boolean) {
        // Only rows currently attached as children are affected, and each one has its elevation
        // reset to 0 whatever isClickable is.
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i)?.let {
                it.isClickable = isClickable
                it.elevation = 0f
            }
        }
    }

    private fun drawButtons(c: Canvas, viewHolder: RecyclerView.ViewHolder) {
        val buttonWidthWithoutPadding = buttonWidthWithoutPadding
        val textSize = textSize
        val corners = corners

        val itemView = viewHolder.itemView
        val p = Paint()
        p.typeface = customTypeface

        // Spans the full row height from its left edge, 145 px wide, which leaves 5 px of the 150
        // px reveal uncovered.
        val button = RectF(
            itemView.left.toFloat(),
            itemView.top.toFloat(),
            itemView.left + buttonWidthWithoutPadding,
            itemView.bottom.toFloat()
        )
        p.color = if (isFavorite) bgSelectedColor else bgColor
        c.drawRoundRect(button, corners, corners, p)
        drawText(star, c, button, p)

        buttonInstance = null
        // The button is painted even when hidden, but only a revealed button is stored as a tap
        // target.
        if (buttonShowedState == ButtonsState.LEFT_VISIBLE) {
            buttonInstance = button
        }
    }

    private fun drawText(text: String, c: Canvas, button: RectF, p: Paint) {
        val textSize = textSize
        p.color = if (isFavorite) iconSelectedColor else iconColor
        p.isAntiAlias = true
        p.textSize = textSize

        val textWidth = p.measureText(text)
        // The text is centred horizontally by its measured width. The baseline sits half the text
        // size below the centre; with a row height of 100 and a top of 0, that is 50 + 30 = 80.
        c.drawText(text, button.centerX() - textWidth / 2, button.centerY() + textSize / 2, p)
    }

    /**
     * This is not an override, so nothing here calls it; the owner must call it during its own
     * canvas drawing.
     */
    fun onDraw(c: Canvas) {
        currentItemViewHolder?.let {
            drawButtons(c, it)
        }
    }

    fun setIsFavorite(isFav: Boolean) {
        // A single flag for whichever row is current, applied on the next draw.
        isFavorite = isFav
    }

    fun removeSavedView() {
        // Forgets the saved row and closes the button, so onDraw stops painting until the next
        // swipe.
        currentItemViewHolder?.let {
            currentItemViewHolder = null
            buttonShowedState = ButtonsState.GONE
            buttonInstance = null
        }
    }

    companion object {
        /**
         * Threshold a release must pass to reveal the button, and the minimum offset of an open
         * row.
         */
        private const val buttonWidth = 150F
        private const val buttonWidthWithoutPadding = 145F
        private const val textSize = 60F
    }
}
