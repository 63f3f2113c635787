/*
 * Holds one history entry: stake, optional max win and payout, and scan time.
 */
package app.android.seven.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class TCHistoryItem(
    val id: String,
    val productName: String,
    val stake: Double,
    val maxWin: Double?,
    val payout: Double?,
    val scanTimestamp: Long,
    val productTitle: String
) : Parcelable
