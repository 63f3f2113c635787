/*
 * Binds a SelectedBonus into an activation row and a withdrawal row that show the same name and
 * status title. Tapping either row passes the playerBonusUuid and a goal key to onPressFunction.
 */
package app.android.seven.offers.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.offers.databinding.ItemSelectedBonusBinding
import app.android.seven.offers.response.SelectedBonus

class SelectedBonusViewHolder(
    private val binding: ItemSelectedBonusBinding,
    private val onPressFunction: (String, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(selectedBonusItem: SelectedBonus) {
        binding.apply {
            tvBonusActivationTitle.text = selectedBonusItem.bonusName
            tvBonusActivationStatus.text = selectedBonusItem.status.title
            tvBonusWithdrawalTitle.text = selectedBonusItem.bonusName
            tvBonusWithdrawalStatus.text = selectedBonusItem.status.title

            llBonusActivation.setOnClickListener {
                // "firstGoal" tags the activation row and "secondGoal" the withdrawal row. The
                // callback receives these exact strings, so renaming them changes what its
                // receiver sees.
                onPressFunction(selectedBonusItem.playerBonusUuid, "firstGoal")
            }

            llBonusWithdrawal.setOnClickListener {
                onPressFunction(selectedBonusItem.playerBonusUuid, "secondGoal")
            }
        }
    }
}
