/*
 * Renders one live marketing slot in a RecyclerView list: it loads the slot image with Coil, then
 * shows match info with bet buttons, an HTML note, or only the image, depending on matchItem and
 * the customData flags. bind is the entry point; for a match it calls setMatchInfo and then
 * configureMatchBetButtons. That call either fills the GridLayout with three locked buttons, or
 * with an optional special-value button from setSpecialValueInfo plus up to three outcome buttons.
 * Each button is inflated from bet_button_item, and its tvPlus/tvOdd/tvMinus views are filled by
 * setBetButton, the special-value helpers or lockBetButton. Taps reach two callbacks: a slot click
 * with url, sportId and eventId, and an outcome click with eventId, idMb and idMbo.
 */
package app.android.seven.livemainpage.ui.offerView

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.base.R
import app.android.seven.base.util.hasOnlyOneOrOperationKey
import app.android.seven.base.util.hide
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.remove
import app.android.seven.base.util.show
import app.android.seven.bettingbase.databinding.ItemSliderSlotBinding
import app.android.seven.liveBase.response.MarketingSlotLive
import app.android.seven.liveBase.response.MatchBet
import app.android.seven.liveBase.response.MbOutcome
import app.android.seven.liveBase.utils.LiveHelper

import coil.Coil
import coil.request.ImageRequest

/**
 * View holder whose two constructor lambdas receive every click; it keeps no state of its own
 * between binds besides the binding.
 */
class LiveSlotItem(
    private val binding: ItemSliderSlotBinding,
    private val onSlotClickListener: (url: String?, sportId: Int?, eventId: Long?) -> Unit,
    private var onMatchBetClicked: ((eventId: Int, idMb: String, idMbo: String) -> Unit)
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Holders are reused, so each branch sets the visibility of tvNote, glBetHolder and background
     * explicitly rather than relying on the previous bind.
     */
    fun bind(slotItem: MarketingSlotLive) {
        slotItem.resource?.url?.let { imageUrl ->
            val imageView: ImageView = binding.ivSlotImage
            val request = ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView)
                .build()
            Coil.imageLoader(imageView.context).enqueue(request)
        }

        // A null customData, or a null field, falls back to no footer, odds shown and bet name
        // shown.
        val footer = slotItem.customData?.footer ?: false
        val isOdds = slotItem.customData?.odds ?: true

        val showMatchNumbersWithBets = slotItem.customData?.betName ?: true

        // footer drives more than the background: it also allows the note text and decides whether
        // buttons get the semi-transparent backgrounds.
        if (footer) {
            binding.background.show()
        } else {
            binding.background.hide()
        }

        // Three cases are handled: a match, no match but footer text, or neither, which removes
        // everything but the image.
        if (slotItem.matchItem != null) {

            setMatchInfo(binding, slotItem)
            // The holder is hidden first and only shown again when isOdds is true, so a reused row
            // with odds off does not keep old buttons visible.
            binding.glBetHolder.hide()
            binding.tvNote.remove()

            if (isOdds) {
                binding.glBetHolder.show()
                if (configureMatchBetButtons(
                        binding,
                        slotItem,
                        footer,
                        showMatchNumbersWithBets
                    )
                ) {
                    // When only locked buttons are shown, bind returns here, so this bind clears
                    // the root click listener instead of setting it.
                    binding.root.setOnClickListener(null)
                    return
                }

            } else {
                // With odds off, the note takes the place of the buttons only when footer is on
                // and text exists.
                if (footer && slotItem.textContent != null) {
                    setSlotText(binding, slotItem)
                    binding.tvNote.show()
                }
            }
        } else if (footer && slotItem.textContent != null) {
            setSlotText(binding, slotItem)
            binding.tvNote.show()
            binding.glBetHolder.remove()

        } else {
            binding.tvNote.remove()
            binding.glBetHolder.remove()
            binding.background.hide()
        }
        // Reached on every path except the locked-buttons return above, so those slots are not
        // clickable as a whole.
        binding.root.setOnClickListener {
            onSlotClickListener(slotItem.url, slotItem.sportId, slotItem.eventId)
        }
    }

    // Returns true when the match has no bets and only locked buttons are shown
    private fun configureMatchBetButtons(
        binding: ItemSliderSlotBinding,
        slotItem: MarketingSlotLive,
        footer: Boolean,
        showMatchNumbersWithBets: Boolean
    ): Boolean {
        // An empty bet list is drawn as three locked placeholders; the true result tells bind to
        // skip the root click listener.
        if (slotItem.matchItem!!.matchBets.isEmpty()) {
            setThreeLockedButtons(binding.glBetHolder)
            return true
        }
        // Only the first bet of the match is shown; a missing eventId becomes 0 for the outcome
        // callback.
        slotItem.matchItem!!.matchBets.firstOrNull()?.let { bet ->
            setBetButtons(
                binding.glBetHolder,
                slotItem.eventId ?: 0L,
                bet,
                footer
            )
            // With the betName flag off, the label is cleared so a reused row does not show an
            // older bet name.
            if (showMatchNumbersWithBets) {
                binding.tvSlotBetName.text = bet.rawBetName
                if (!footer)
                    binding.tvSlotBetName.setBackgroundResource(R.drawable.bet_btn_normal_with_opacity)
            } else
                binding.tvSlotBetName.text = ""

        }
        return false
    }

    private fun setSlotText(binding: ItemSliderSlotBinding, slotItem: MarketingSlotLive) {
        // FROM_HTML_MODE_COMPACT exists only from API 24 (N); older devices use the one-argument
        // form.
        val slotText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(slotItem.textContent, Html.FROM_HTML_MODE_COMPACT);
        } else {
            Html.fromHtml(slotItem.textContent);
        }
        // Leading and trailing newlines that block tags add around the text are trimmed, so the
        // note has no empty first or last line.
        binding.tvNote.text = slotText.trim('\n')
    }

    private fun setMatchInfo(binding: ItemSliderSlotBinding, slotItem: MarketingSlotLive) {

        // Both names come from LiveHelper.getRealName, given the short name, the full name and
        // "-".
        var homeName = LiveHelper.getRealName(
            slotItem.matchItem!!.team1ShortName,
            slotItem.matchItem!!.team1Name,
            "-"
        )
        var awayName = LiveHelper.getRealName(
            slotItem.matchItem!!.team2ShortName,
            slotItem.matchItem!!.team2Name,
            "-"
        )

        // A non-blank prefix goes before both team names, e.g. prefix "U21 " and home "Ajax" give
        // "U21 Ajax".
        if (!slotItem.matchItem!!.tournamentPrefix.isNullOrBlank()) {
            homeName = slotItem.matchItem!!.tournamentPrefix + homeName
            awayName = slotItem.matchItem!!.tournamentPrefix + awayName
        }

        // Home and away are put on two lines of the same TextView.
        val matchName = "$homeName \n$awayName"
        binding.tvMatchName.text = matchName
        binding.tvMatchTime.text = (LiveHelper.getMatchTime(slotItem.matchItem!!.currentStatus))
        binding.tvMatchFullResult.text = slotItem.matchItem!!.currentStatus.score ?: ""

        slotItem.customData?.let {
            // Only values containing '#', such as "#FF0000", are applied; other values leave the
            // current text colors unchanged.
            it.color?.let { color ->
                if (color.contains("#")) {
                    binding.tvMatchName.setTextColor(Color.parseColor(color))
                    binding.tvMatchTime.setTextColor(Color.parseColor(color))
                    binding.tvMatchFullResult.setTextColor(Color.parseColor(color))
                }
            }

        }
    }

    private fun setBetButtons(
        buttonHolder: GridLayout,
        eventId: Long,
        marketItem: MatchBet?,
        footer: Boolean
    ) {
        // Old buttons are removed before rebuilding, otherwise each rebind would append to the
        // grid.
        buttonHolder.removeAllViewsInLayout()
        buttonHolder.removeAllViews()
        // A bet with no outcomes hides the holder that bind just showed.
        if (marketItem == null || marketItem.mbOutcomes.isNullOrEmpty()) {
            buttonHolder.hide()
            return
        }

        val inflater = LayoutInflater.from(buttonHolder.context)

        // The special-value button, if any, is added first so it sits in the leftmost column; this
        // call also sets columnCount.
        setSpecialValueInfo(marketItem, inflater, buttonHolder)

        // At most three outcomes are shown; any further ones are dropped.
        marketItem.mbOutcomes.take(3).forEachIndexed { _, odd ->
            val button = inflater.inflate(
                app.android.seven.liveBase.R.layout.bet_button_item,
                buttonHolder,
                false
            )
            button.isSelected = odd.isSelected
            if (!footer)
                button.setBackgroundResource(R.drawable.bet_btn_with_opacity)
            val oddIncrease = button.findViewById<TextView>(app.android.seven.liveBase.R.id.tvPlus)
            val odd1 = button.findViewById<TextView>(app.android.seven.liveBase.R.id.tvOdd)
            val oddDecrease = button.findViewById<TextView>(app.android.seven.liveBase.R.id.tvMinus)
            // The Long eventId is converted to Int, because the outcome callback takes an Int.
            setBetButton(button, odd, oddIncrease, odd1, oddDecrease, eventId.toInt(), marketItem.idMb)
            buttonHolder.addView(button)

        }
    }

    private fun setSpecialValueInfo(
        marketItem: MatchBet,
        inflater: LayoutInflater,
        buttonHolder: GridLayout
    ) {

        // match is the number of extra columns taken by the special-value button, either 0 or 1.
        var match = 0
        // matches() tests the whole string, so only a value that is exactly "*" or ":" is skipped;
        // "1:0" or "2.5" still gets a button.
        if (!marketItem.mbSpecialValue.isNullOrBlank() && !marketItem.mbSpecialValue.matches("[*:]".toRegex())) {
            match = 1
            val button = inflater.inflate(
                app.android.seven.liveBase.R.layout.bet_button_item,
                buttonHolder,
                false
            )
            // A value with '|' is shown as two lines only when hasOnlyOneOrOperationKey accepts
            // it; otherwise no button is added and the column is given back.
            if (marketItem.mbSpecialValue.contains("|")) {
                if (marketItem.mbSpecialValue.hasOnlyOneOrOperationKey()) {
                    val oddIncrease = button.findViewById<TextView>(app.android.seven.liveBase.R.id.tvPlus)
                    val odd = button.findViewById<TextView>(app.android.seven.liveBase.R.id.tvOdd)
                    val oddDecrease = button.findViewById<TextView>(app.android.seven.liveBase.R.id.tvMinus)
                    setBetButton1AsDoubleSpecialValue(
                        button,
                        oddIncrease,
                        odd,
                        oddDecrease,
                        marketItem.mbSpecialValue
                    )
                    buttonHolder.addView(button)
                } else {
                    match = 0
                }
            } else {
                val oddIncrease = button.findViewById<TextView>(app.android.seven.liveBase.R.id.tvPlus)
                val odd = button.findViewById<TextView>(app.android.seven.liveBase.R.id.tvOdd)
                val oddDecrease = button.findViewById<TextView>(app.android.seven.liveBase.R.id.tvMinus)
                setBetButton1AsSpecial(
                    button,
                    oddIncrease,
                    odd,
                    oddDecrease,
                    marketItem.mbSpecialValue
                )
                buttonHolder.addView(button)
            }
        }
        // Columns are the special column plus min(outcomes, 3), e.g. special "2.5" with 5 outcomes
        // gives 1 + 3 = 4.
        buttonHolder.columnCount =
            match + if (marketItem.mbOutcomes.size <= 3) marketItem.mbOutcomes.size else 3
    }

    /**
     * Placeholder grid of three locked buttons in three columns, used when the match has no bets.
     */
    private fun setThreeLockedButtons(buttonHolder: GridLayout) {
        buttonHolder.removeAllViewsInLayout()
        buttonHolder.removeAllViews()
        buttonHolder.columnCount = 3
        val inflater = LayoutInflater.from(buttonHolder.context)
        repeat(3) {
            val button = inflater.inflate(
                app.android.seven.liveBase.R.layout.bet_button_item,
                buttonHolder,
                false
            )
            val oddIncrease = button.findViewById<TextView>(app.android.seven.liveBase.R.id.tvPlus)
            val odd = button.findViewById<TextView>(app.android.seven.liveBase.R.id.tvOdd)
            val oddDecrease = button.findViewById<TextView>(app.android.seven.liveBase.R.id.tvMinus)
            lockBetButton(button, oddIncrease, odd, oddDecrease)
            buttonHolder.addView(button)

        }
    }

    private fun setBetButton(
        betButton: View,
        outcomeData: MbOutcome,
        oddIncrease: TextView,
        odd: TextView,
        oddDecrease: TextView,
        eventId: Int,
        idMb: String
    ) {
        // Enabled state is set explicitly before the active check, so only inactive outcomes end
        // up disabled.
        betButton.isEnabled = true
        odd.isEnabled = true

        // Inactive outcomes are locked and get no click listener.
        if (!outcomeData.mboActive) {
            lockBetButton(betButton, oddIncrease, odd, oddDecrease)
            return
        }

        // Status 1 shows the tvMinus arrow and 2 shows tvPlus; 0 hides both, and any other value
        // leaves them as inflated.
        when (outcomeData.oddUpdateStatus) {
            0 -> {
                oddDecrease.remove()
                oddIncrease.remove()
            }
            1 -> {
                oddDecrease.show()
                oddIncrease.remove()
            }
            2 -> {
                oddDecrease.remove()
                oddIncrease.show()
            }
        }
        // Button text is the name on one line and the formatted odd in bold below it, e.g.
        // "1\n2.50".
        val oddText = SpannableStringBuilder()
        // dynamic outcome types are shown by their short display name
        val name = if (outcomeData.mboType == "player dynamic" || outcomeData.mboType == "competitor dynamic") {
            outcomeData.mboShortDisplayName
        } else {
            outcomeData.outcomeName
        }

        oddText.append(name)
        oddText.append("\n")
        val boldStyle = StyleSpan(Typeface.BOLD)
        val boldStart = oddText.length
        oddText.append(outcomeData.mboOddValue.numberFormatter())
        oddText.setSpan(
            boldStyle,
            boldStart,
            oddText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        odd.text = oddText

        // Selection is toggled on the view right away, then the outcome is reported by event, bet
        // and outcome ids.
        betButton.setOnClickListener {
            it.isSelected = !it.isSelected
            onMatchBetClicked.invoke(eventId, idMb, outcomeData.idMbo)
        }
    }

    /**
     * Draws a special value such as "Over|2.5" as two lines: the first part dimmed, the last part
     * in primary color and bold; the button stays disabled.
     */
    private fun setBetButton1AsDoubleSpecialValue(
        betButton: View,
        oddIncrease: TextView,
        odd: TextView,
        oddDecrease: TextView,
        mbSpecialValue: String
    ) {
        disableBetButton(betButton, oddIncrease, oddDecrease)
        val specialValues = mbSpecialValue.split("|")
        val oddText = SpannableStringBuilder()
        // Arguments are evaluated left to right, so the start is the length before the append and
        // the end is the length after it, making the span cover exactly the appended part.
        oddText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.primaryTextColor_60
                )
            ),
            oddText.length,
            oddText.append(specialValues.first()).length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        oddText.append("\n")
        val boldStyle = StyleSpan(Typeface.BOLD)
        val boldStart = oddText.length
        oddText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.primaryTextColor
                )
            ),
            oddText.length,
            oddText.append(specialValues.last()).length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // boldStart is taken after the newline, so only the second part is bold.
        oddText.setSpan(boldStyle, boldStart, oddText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        odd.text = oddText
    }

    /**
     * Draws a single special value in bold, with the whole text dimmed through the TextView color
     * instead of a span.
     */
    private fun setBetButton1AsSpecial(
        betButton: View,
        oddIncrease: TextView,
        odd: TextView,
        oddDecrease: TextView,
        mbSpecialValue: String
    ) {
        disableBetButton(betButton, oddIncrease, oddDecrease)
        odd.setTextColor(ContextCompat.getColor(itemView.context, R.color.primaryTextColor_60))
        val boldStyle = StyleSpan(Typeface.BOLD)
        val spannableText = SpannableStringBuilder()
        spannableText.setSpan(
            boldStyle,
            spannableText.length,
            spannableText.append(mbSpecialValue).length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        odd.text = spannableText
    }

    /**
     * Special-value buttons are display only: they are not enabled, not selected, marked
     * activated, and show no change arrows.
     */
    private fun disableBetButton(betButton: View, oddIncrease: TextView, oddDecrease: TextView) {
        betButton.isSelected = false
        betButton.isEnabled = false
        betButton.isActivated = true
        oddDecrease.remove()
        oddIncrease.remove()
    }

    /**
     * Locked buttons disable both the button and its odd text and replace the text with the
     * n_i_lock_a string, so any odd text from setup is overwritten.
     */
    private fun lockBetButton(
        betButton: View,
        oddIncrease: TextView,
        odd: TextView,
        oddDecrease: TextView
    ) {
        betButton.isEnabled = false
        odd.isEnabled = false
        oddDecrease.remove()
        oddIncrease.remove()
        odd.text = itemView.context.getString(R.string.n_i_lock_a)
    }

}
