/*
 * Fills a saved-card row with formatted last-four and expiry labels and an image chosen from the
 * card brand. Taps on the row and taps on the delete icon go to two separate lambdas, both keyed
 * by the card token.
 */
package app.android.seven.bank.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.android.seven.bank.databinding.ItemSavedCardBinding
import app.android.seven.bank.response.TelnozaCseCardItem
import app.android.seven.bank.utils.getCardImage
import app.android.seven.base.R

class CardViewHolder(
    private val binding: ItemSavedCardBinding,
    private val cardClickListener: (String) -> Unit,
    private val deleteCardClickListener: (String, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cardData: TelnozaCseCardItem) {
        val endingLbl = binding.root.context.resources.getString(R.string.card_ending)
        // String.format substitutes lastFourDigits into the card_ending pattern using the default
        // locale. If the pattern has more placeholders than arguments, it throws
        // MissingFormatArgumentException.
        val endCard = String.format(endingLbl, cardData.lastFourDigits)
        binding.cardLastNumber.text = endCard

        val expiringLbl = binding.root.context.resources.getString(R.string.expiry_on)
        val expiring = String.format(expiringLbl,cardData.expiryDate)
        binding.expiryDate.text = expiring

        val bankLogo = cardData.brand
        // The brand string selects the drawable, and getCardImage resolves it against the row's
        // resources.
        binding.cardImg.setImageDrawable(getCardImage(bankLogo, binding.root.resources))

        binding.deleteCardIcon.setOnClickListener {
            // The delete lambda receives the token first and the last four digits second.
            deleteCardClickListener.invoke(cardData.token, cardData.lastFourDigits)
        }
        binding.root.setOnClickListener {
            cardClickListener.invoke(cardData.token)
        }
    }
}
