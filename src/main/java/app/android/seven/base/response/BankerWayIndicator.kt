/*
 * Maps the B and W indicators to string resource ids for display.
 */
package app.android.seven.base.response

import app.android.seven.base.R

enum class BankerWayIndicator(val value: Int) {
    B(R.string.general_bet_fix), W(
        R.string.general_ways
    )
}
