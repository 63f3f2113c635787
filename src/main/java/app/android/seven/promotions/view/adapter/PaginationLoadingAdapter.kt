/*
 * Supplies the paging footer row. LoadStateAdapter asks onCreateViewHolder to inflate the loading
 * item, then passes each later load state to the holder, which decides what to show.
 */
package app.android.seven.promotions.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

import app.android.seven.promotions.databinding.LoadingItemBinding
import app.android.seven.promotions.view.viewholder.PaginationLoadingViewHolder

/**
 * Footer of the promotions list showing the progress bar while the next page loads.
 */
class PaginationLoadingAdapter : LoadStateAdapter<PaginationLoadingViewHolder>() {

    /**
     * attachToRoot is false: layout params come from the parent, and RecyclerView attaches the
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): PaginationLoadingViewHolder =
        PaginationLoadingViewHolder(LoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PaginationLoadingViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }
}
