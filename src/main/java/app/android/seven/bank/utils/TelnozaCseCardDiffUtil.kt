/*
 * An item callback that lets a list adapter tell which Telnoza CSE card rows were added, removed,
 * moved or changed between two submitted lists.
 */
package app.android.seven.bank.utils

import androidx.recyclerview.widget.DiffUtil

import app.android.seven.bank.response.TelnozaCseCardItem

/**
 * Cards are matched by token and then compared with equals, so a reformatted expiry date rebinds
 * the row.
 */
class TelnozaCseCardDiffUtil : DiffUtil.ItemCallback<TelnozaCseCardItem>() {

    override fun areItemsTheSame(
        oldItem: TelnozaCseCardItem,
        newItem: TelnozaCseCardItem,
    ): Boolean = oldItem.token == newItem.token

    /**
     * Called only for cards that share a token.
     */
    override fun areContentsTheSame(
        oldItem: TelnozaCseCardItem,
        newItem: TelnozaCseCardItem,
    ): Boolean = oldItem == newItem
}
