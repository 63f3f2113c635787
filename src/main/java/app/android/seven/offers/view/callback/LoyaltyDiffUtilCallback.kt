/*
 * Compares two whole lists of loyalty Data for DiffUtil, which asks for sizes and then compares
 * positions pairwise.
 */
package app.android.seven.offers.view.callback

import androidx.recyclerview.widget.DiffUtil
import app.android.seven.offers.response.Data

/**
 * Loyalty entries are the same row when their ids match, and unchanged when all fields match.
 */
class LoyaltyDiffUtilCallback(
    private val oldList: List<Data>,
    private val newList: List<Data>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Example: id 5 moving from old position 0 to new position 2 is reported as a move, and if its
     * points also changed, the row is rebound as well.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
