/*
 * Shows a list of payment providers in a RecyclerView. Every view holder gets the same callback,
 * which handles clicks.
 */
package app.android.seven.bank.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.bank.databinding.ItemPaymentProviderBinding
import app.android.seven.bank.mapper.ProviderItem
import app.android.seven.bank.view.callback.PaymentMethodCallback
import app.android.seven.bank.view.viewholder.PaymentProviderViewHolder

class PaymentMethodsAdapter(private val listener: PaymentMethodCallback) :
        RecyclerView.Adapter<PaymentProviderViewHolder>() {

    /**
     * The list starts empty and is swapped wholesale by updateItems, never edited in place.
     */
    private var items: List<ProviderItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentProviderViewHolder {
        val binding =
                ItemPaymentProviderBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentProviderViewHolder(binding, listener)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PaymentProviderViewHolder, position: Int) =
            holder.bind(items[position])

    /**
     * The caller's list becomes the backing list, and the whole RecyclerView redraws, because no
     * per-item diff is done.
     */
    fun updateItems(providers: List<ProviderItem>) {
        items = providers
        notifyDataSetChanged()
    }
}
