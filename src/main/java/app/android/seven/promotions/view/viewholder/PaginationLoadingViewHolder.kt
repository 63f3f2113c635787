/*
 * Shows a footer row whose progress bar is visible only while the paging load state is Loading;
 * NotLoading and Error both hide it.
 */
package app.android.seven.promotions.view.viewholder

import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.promotions.databinding.LoadingItemBinding

class PaginationLoadingViewHolder(
    private val binding: LoadingItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(loadState: LoadState) {
        binding.pbPromotionsPagination.isVisible = loadState is LoadState.Loading
    }
}
