/*
 * Binds one loyalty row from a Data item, showing its display id and current round. Depending on
 * status, it either hides the points block or shows the duration label with the points. Tapping
 * the row opens LoyaltyDetailsActivity with the item under the "data" extra.
 */
package app.android.seven.offers.view.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.base.R
import app.android.seven.offers.databinding.ItemLoyaltyBinding
import app.android.seven.offers.response.Data
import app.android.seven.offers.view.activity.LoyaltyDetailsActivity

class LoyaltyViewHolder(private val binding: ItemLoyaltyBinding) :
    RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(data: Data) {
        binding.apply {
            tvDisplayId.text = data.displayId
            tvRound.text = itemView.resources.getString(
                R.string.luckysix_betslip_item_round, data.currentRoundDisplayId
            )
            // Both branches set visibility because a recycled row keeps the previous item's state.
            // With the literal first, a null status just compares unequal, so anything but exactly
            // "inactive" shows the points.
            if ("inactive" == data.status) {
                llPointHolder.visibility = View.GONE
            } else {
                llPointHolder.visibility = View.VISIBLE
                tvDate.text = itemView.resources.getString(R.string.general_loyalty_duration)
                tvPointsValue.text = data.points.toString()
            }

            clLoyalty.setOnClickListener {
                itemView.context.startActivity(
                    Intent(itemView.context, LoyaltyDetailsActivity::class.java).putExtra(
                        "data", data
                    )
                )
            }
        }
    }
}
