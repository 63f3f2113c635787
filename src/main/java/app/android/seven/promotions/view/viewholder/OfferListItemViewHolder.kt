/*
 * Binds one promotion to a list row, showing its title, its article summary and a cover image
 * loaded with Coil. A placeholder drawable is used while the image loads, when loading fails, and
 * when no image is set. Tapping the row passes the article name and the item title to the callback
 * given at construction.
 */
package app.android.seven.promotions.view.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.base.R
import app.android.seven.promotions.databinding.PromotionItemBinding
import app.android.seven.promotionsbase.response.PromotionsListItem

import coil.load

class OfferListItemViewHolder(
    private val binding: PromotionItemBinding,
    private val onPressFunction: ((elementUrlName: String, itemTitle: String) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(promotionsListItem: PromotionsListItem) {
        binding.tvPromotionTitle.text = promotionsListItem.title
        binding.tvTvPromotionSummary.text = promotionsListItem.article.summary
        // A blank image URL loads the placeholder instead, so a recycled view does not keep the
        // previous item's image.
        if(promotionsListItem.article.featuredImage.isNotBlank()) {
            binding.ivPromotionCover.load(promotionsListItem.article.featuredImage) {
                placeholder(R.drawable.placeholder)
                error(R.drawable.placeholder)
            }
        } else {
            binding.ivPromotionCover.load(R.drawable.placeholder)
        }
        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows.
        binding.root.setOnClickListener {
            onPressFunction(promotionsListItem.article.name, promotionsListItem.title)
        }
    }
}
