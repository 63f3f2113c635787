/*
 * Feeds a fixed list of Data items into a RecyclerView. Each row inflates an ItemLoyaltyBinding,
 * and LoyaltyViewHolder.bind fills it from the item at that position.
 */
package app.android.seven.offers.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.offers.databinding.ItemLoyaltyBinding
import app.android.seven.offers.response.Data
import app.android.seven.offers.view.adapter.viewholder.LoyaltyViewHolder

/**
 * No member here reassigns loyaltyList, so showing a different list needs a new adapter.
 */
class LoyaltyAdapter(private var loyaltyList: List<Data>) :
    RecyclerView.Adapter<LoyaltyViewHolder>() {
    override fun getItemCount(): Int = loyaltyList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyViewHolder {
        val binding =
            ItemLoyaltyBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LoyaltyViewHolder(binding)
    }

    /**
     * The position must stay below getItemCount, or the list lookup throws.
     */
    override fun onBindViewHolder(holder: LoyaltyViewHolder, position: Int) {
        holder.bind(loyaltyList[position])
    }
}
