/*
 * Lets DiffUtil match header slots across list updates: equal ids mean the same row, and only for
 * those does equals decide whether the row needs rebinding.
 */
package app.android.seven.casinointegration.util

import androidx.recyclerview.widget.DiffUtil
import app.android.seven.data.entity.MarketingSlotItem

/**
 * Header slots are the same item when their ids match, and unchanged when all their fields match.
 */
class HeaderSlotDiffCallback : DiffUtil.ItemCallback<MarketingSlotItem>() {

    override fun areItemsTheSame(oldItem: MarketingSlotItem, newItem: MarketingSlotItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MarketingSlotItem, newItem: MarketingSlotItem): Boolean =
        oldItem == newItem
}
