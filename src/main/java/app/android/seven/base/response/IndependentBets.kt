/*
 * A Parcelable holder of banker, non-banker and total counts; nothing here checks that total
 * matches the other two.
 */
package app.android.seven.base.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IndependentBets(
    val banker: Int,
    val nonBanker: Int,
    val total: Int
): Parcelable
