/*
 * Shows paged promotion items in a RecyclerView. Each row gets a holder bound to one
 * PromotionsListItem, and the same click callback is passed into every holder. Paging updates are
 * compared by item id for identity and by equals for content.
 */
package app.android.seven.promotions.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.android.seven.promotions.databinding.PromotionItemBinding
import app.android.seven.promotions.view.viewholder.OfferListItemViewHolder
import app.android.seven.promotionsbase.response.PromotionsListItem

class PromotionsAdapter(
    private val onPressFunction: (String, String) -> Unit
) : PagingDataAdapter<PromotionsListItem, OfferListItemViewHolder>(OFFER_LIST_ITEM_DIFF) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OfferListItemViewHolder {
        return OfferListItemViewHolder(
            PromotionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onPressFunction
        )
    }

    /**
     * getItem returns null for a placeholder row that has not loaded yet, so the holder stays
     * unbound until the real item arrives.
     */
    override fun onBindViewHolder(holder: OfferListItemViewHolder, position: Int) {
        val newsDataSource: PromotionsListItem? = getItem(position)
        newsDataSource?.let {
            holder.bind(it)
        }
    }

    companion object {
        private val OFFER_LIST_ITEM_DIFF =
            object : DiffUtil.ItemCallback<PromotionsListItem>() {
                override fun areItemsTheSame(
                    oldItem: PromotionsListItem,
                    newItem: PromotionsListItem
                ): Boolean {
                    // Items with matching ids count as the same promotion, so a changed item is
                    // rebound in place instead of being removed and inserted.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: PromotionsListItem,
                    newItem: PromotionsListItem
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
