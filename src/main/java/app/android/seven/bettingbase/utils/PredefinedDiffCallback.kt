package app.android.seven.bettingbase.utils

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback comparing `Double` items by value.
 */
class PredefinedDiffCallback : DiffUtil.ItemCallback<Double>() {

    /**
     * Item identity is the value itself, so under IEEE 754 comparison NaN never matches itself and
     * 0.0 matches -0.0.
     */
    override fun areItemsTheSame(oldItem: Double, newItem: Double): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Double, newItem: Double): Boolean {
        return oldItem == newItem
    }
}
