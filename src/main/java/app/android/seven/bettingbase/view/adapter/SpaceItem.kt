/*
 * Provides a blank spacer row whose height depends on whether the compact player is shown.
 */
package app.android.seven.bettingbase.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.bettingbase.databinding.ItemSpaceBinding

class SpaceItem(private val binding: ItemSpaceBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(isCompactPlayerShown: Boolean) {
        val heightInDp = if (isCompactPlayerShown) 225 else 75
        // Converts dp to pixels with the display density; 225 dp at density 3 gives 675 px.
        val heightInPixels = (heightInDp * itemView.context.resources.displayMetrics.density).toInt()
        val layoutParams = binding.root.layoutParams
        layoutParams.height = heightInPixels
        // Assigning the params back makes the view take the new height on its next layout.
        binding.root.layoutParams = layoutParams
    }

}
