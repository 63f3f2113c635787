package app.android.seven.bank.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import app.android.seven.bank.databinding.ItemSavedCardBinding
import app.android.seven.bank.response.TelnozaCseCardItem
import app.android.seven.bank.utils.TelnozaCseCardDiffUtil
import app.android.seven.bank.view.viewholder.CardViewHolder

/**
 * Adapter for displaying a list of saved Telnoza CSE cards.
 * Uses DiffUtil to calculate the difference between lists for efficient updates.
 *
 * @param cardClickListener Callback for clicking on a card item.
 * @param deleteCardClickListener Callback for clicking on the delete button of a card item.
 */
class TelnozaCseCardAdapter(
    private val cardClickListener: (reference: String) -> Unit,
    private val deleteCardClickListener: (reference: String, obfuscatedPan: String) -> Unit
) : ListAdapter<TelnozaCseCardItem, CardViewHolder>(TelnozaCseCardDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return CardViewHolder(
            ItemSavedCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            cardClickListener,
            deleteCardClickListener
        )
    }

    /**
     * getItem reads the list most recently handed to submitList.
     */
    override fun onBindViewHolder(
        holder: CardViewHolder,
        position: Int
    ) = holder.bind(getItem(position))
}
