/*
 * Shows one live market outcome on a bet button: the outcome name with its odds in bold, arrows
 * when the odds moved, or a lock text. The button is locked when the outcome or the match is
 * inactive, or when the bet-builder filter is on and the outcome is not custom-enabled. bind first
 * fills the content with setBetButton, then sets the selected state from the flag for the current
 * mode, then attaches a click listener that goes to either the custom-bet callback or the
 * regular-bet callback. Views are looked up lazily once and reused on every rebind, so
 * setBetButton starts by undoing any earlier lock.
 */
package app.android.seven.liveeventview.view.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.remove
import app.android.seven.base.util.show
import app.android.seven.liveBase.response.MbOutcome
import app.android.seven.liveeventview.R
import app.android.seven.liveeventview.callback.LiveBetCallback

class LiveBetButtonHolder(
    itemView: View,
    private val betCallback: LiveBetCallback
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each lookup runs on first access and the result is cached, so recycled holders keep the same
     * view references.
     */
    private val betButton by lazy { itemView.findViewById<View>(R.id.iBetButton) }
    private val oddIncrease1 by lazy { betButton.findViewById<TextView>(app.android.seven.liveBase.R.id.tvPlus) }
    private val oddDecrease1 by lazy { betButton.findViewById<TextView>(app.android.seven.liveBase.R.id.tvMinus) }
    private val odd1 by lazy { betButton.findViewById<TextView>(app.android.seven.liveBase.R.id.tvOdd) }

    fun bind(outcomeData: MbOutcome, isBetBuilderFilterActive: Boolean) {
        setBetButton(outcomeData, isBetBuilderFilterActive)
        if (isBetBuilderFilterActive) setCustomBetButtonSelected(outcomeData.isCustomBetSelected)
        else setBetButtonSelected(outcomeData.isSelected)
        // A new listener replaces the old one on every bind, so the outcome captured here is
        // always the one bound last.
        betButton.setOnClickListener {
            if (isBetBuilderFilterActive) {
                // The negation of the current selected state is the state the user is asking for,
                // so a selected button requests deselection.
                betCallback.onCustomBetClicked(
                    outcomeData.matchBetIdMb, outcomeData.idMbo, !it.isSelected
                )
            } else betCallback.onBetClicked(
                outcomeData.matchBetIdMb, outcomeData.idMbo
            )
        }
    }

    fun setBetButtonSelected(isSelected: Boolean) {
        betButton.isSelected = isSelected
    }

    fun setCustomBetButtonSelected(isCustomBetSelected: Boolean) {
        betButton.isSelected = isCustomBetSelected
    }

    fun setBetButton(
        outcomeData: MbOutcome,
        isBetBuilderFilterActive: Boolean
    ) {
        // A recycled holder may still be hidden or disabled from a locked outcome, so visibility
        // and enabled state are reset before any branch runs.
        betButton.show()
        betButton.isEnabled = true
        odd1.isEnabled = true
        if (outcomeData.mboActive && outcomeData.matchIsActive) {
            // Under the bet-builder filter, an active outcome that is not custom-enabled is still
            // locked, and the early return skips the text update.
            if (!outcomeData.isCustomOutcomeEnabled && isBetBuilderFilterActive) {
                lockBetButton()
                return
            }
            if (!isBetBuilderFilterActive) {
                // Status 1 shows the minus arrow and status 2 shows the plus arrow. Any other
                // value leaves both arrows as the previous bind left them.
                when (outcomeData.oddUpdateStatus) {
                    0 -> {
                        oddDecrease1.remove()
                        oddIncrease1.remove()
                    }
                    1 -> {
                        oddDecrease1.show()
                        oddIncrease1.remove()
                    }
                    2 -> {
                        oddDecrease1.remove()
                        oddIncrease1.show()
                    }
                }
                val odd = SpannableStringBuilder()
                    .append(outcomeData.outcomeNameEvent)
                    .append("\n")
                val span = StyleSpan(Typeface.BOLD)
                // start is the length of the name plus the newline, for example 5 for "Home\n".
                // The bold span then covers only the formatted odds that follow.
                var start = odd.length
                odd.append(outcomeData.mboOddValue.numberFormatter())
                odd.setSpan(span, start, odd.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                odd1.text = odd
            } else {
                oddDecrease1.remove()
                oddIncrease1.remove()
                odd1.text = outcomeData.outcomeNameEvent
            }
        } else {
            lockBetButton()
        }

    }

    /**
     * Locking disables the button and its text and hides both arrows. It leaves the selected state
     * as it was.
     */
    private fun lockBetButton() {
        betButton.isEnabled = false
        odd1.isEnabled = false
        oddDecrease1.remove()
        oddIncrease1.remove()
        odd1.text = itemView.context.getString(app.android.seven.base.R.string.n_i_lock_a)
    }
}
