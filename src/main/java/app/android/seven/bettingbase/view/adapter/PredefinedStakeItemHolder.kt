/*
 * Binds one stake amount to a button, shows it through formatItToWholeNumberIfPossible, and passes
 * that amount to the callback when the button is tapped.
 */
package app.android.seven.bettingbase.view.adapter

import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.base.util.formatItToWholeNumberIfPossible
import app.android.seven.bettingbase.databinding.PredefinedStakeItemHolderBinding

class PredefinedStakeItemHolder(
    private val binding: PredefinedStakeItemHolderBinding,
    private val predefinedStakeCallback: (Double) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(predefinedStake: Double): Button =
        binding.predefinedStake.apply {
            text = predefinedStake.formatItToWholeNumberIfPossible()
            // The listener is replaced on each bind, so a recycled holder reports only its current
            // stake.
            setOnClickListener {
                predefinedStakeCallback.invoke(predefinedStake)
            }
        }
}
