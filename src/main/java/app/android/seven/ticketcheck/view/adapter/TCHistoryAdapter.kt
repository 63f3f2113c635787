/*
 * Shows ticket-check history entries in a RecyclerView, inflating one row per entry and passing
 * each row's holder the shared TicketCheckCallback. Callers replace the whole list through
 * updateList, and then every row is rebound.
 */
package app.android.seven.ticketcheck.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.data.entity.TCHistoryItem
import app.android.seven.ticketcheck.callback.TicketCheckCallback
import app.android.seven.ticketcheck.databinding.ItemTcHistoryBinding
import app.android.seven.ticketcheck.view.viewholder.TCHistoryViewHolder

class TCHistoryAdapter(private val checkCallback: TicketCheckCallback) :
    RecyclerView.Adapter<TCHistoryViewHolder>() {
    /**
     * The adapter's own copy of the rows. updateList empties and refills it, so later changes to
     * the caller's list do not reach the adapter.
     */
    private val items: MutableList<TCHistoryItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TCHistoryViewHolder {
        val binding = ItemTcHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TCHistoryViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TCHistoryViewHolder, position: Int) {
        holder.bind(items[position], checkCallback)
    }

    fun updateList(newItems :List<TCHistoryItem>) {
        items.clear()
        items.addAll(newItems)
        // A full refresh is needed because the list is swapped without working out differences. An
        // empty newItems leaves zero rows.
        notifyDataSetChanged()
    }
}
