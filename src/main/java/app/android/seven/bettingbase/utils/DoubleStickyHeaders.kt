/*
 * Contract for a list to report which positions are sticky headers and which are top ones, plus
 * hooks to prepare and reset a header view.
 */
package app.android.seven.bettingbase.utils

import android.view.View

interface DoubleStickyHeaders {
    fun isStickyHeader(position: Int): Boolean
    fun isTopStickyHeader(position: Int): Boolean

    interface ViewSetup {
        fun setupStickyHeaderView(stickyHeader: View)
        fun teardownStickyHeaderView(stickyHeader: View)
    }
}
