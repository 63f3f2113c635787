/*
 * Wraps a click callback so that any click arriving within defaultInterval milliseconds of the
 * last accepted click is dropped.
 */
package app.android.seven.base.util

import android.os.SystemClock
import android.view.View

/**
 * Click listener that prevents multiple clicks
 */
class SafeClickListener(
    private var defaultInterval: Int = 2000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Dropped clicks leave the timestamp unchanged. With 2000 ms, a click at 10000 passes, one
        // at 11500 is dropped and one at 12100 passes.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
