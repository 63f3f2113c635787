/*
 * Shows Competition entries in a RecyclerView. Each row inflates an ItemLoyaltyDetailsBinding, and
 * LoyaltyDetailsViewHolder.bind fills it from the entry at that position.
 */
package app.android.seven.offers.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.offers.databinding.ItemLoyaltyDetailsBinding
import app.android.seven.offers.response.Competition
import app.android.seven.offers.view.adapter.viewholder.LoyaltyDetailsViewHolder

class LoyaltyDetailsAdapter(private var loyaltyList: List<Competition>) :
    RecyclerView.Adapter<LoyaltyDetailsViewHolder>() {
    override fun getItemCount(): Int = loyaltyList.size

    /**
     * The row is inflated with attachToRoot false because the RecyclerView attaches each row
     * itself when it lays it out.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyDetailsViewHolder {
        val binding =
            ItemLoyaltyDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LoyaltyDetailsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoyaltyDetailsViewHolder, position: Int) {
        holder.bind(loyaltyList[position])
    }
}
