/*
 * Lets a pager stop reacting to drags by short-circuiting both touch entry points on a flag that
 * callers can flip at any time.
 */
package app.android.seven.usermodule.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swiping between pages can be switched off; tabs and setCurrentItem still work
 * while swiping is off.
 */
class CustomViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var swipingEnabled = true

    fun setSwipingEnabled(enabled: Boolean) {
        swipingEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When swiping is off, super is never called, so the pager neither starts a drag nor takes
        // touches from its pages.
        return swipingEnabled && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return swipingEnabled && super.onTouchEvent(ev)
    }
}
