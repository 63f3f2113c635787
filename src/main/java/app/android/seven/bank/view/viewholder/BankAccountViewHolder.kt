/*
 * Binds one BankAccountItem into a list row, showing its title, its number and a localized
 * verification status. Taps on the row pass the whole item to the lambda supplied by the adapter.
 */
package app.android.seven.bank.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.android.seven.bank.databinding.ItemBankAccountBinding
import app.android.seven.bank.response.BankAccountItem
import app.android.seven.base.R

class BankAccountViewHolder(
    private val binding: ItemBankAccountBinding, private val bankClickListener: (BankAccountItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(bData: BankAccountItem) {

        binding.apply {
            tvBankName.text = bData.bankAccountTitle
            tvBankNumber.text = bData.bankAccountNumber
            val translatedStatus = getTranslatedStatus(bData.verificationStatus)
            tvStatusInfo.text = translatedStatus
            // The listener is set again on every bind, so a recycled row always reports the item
            // it currently shows.
            root.setOnClickListener {
                bankClickListener.invoke(bData)
            }
        }
    }

    /**
     * Maps four exact lowercase status codes to string resources. Matching is case-sensitive, so
     * "Approved", an empty string or any other value falls through to "-".
     */
    private fun getTranslatedStatus(statusEN: String): String {
        val context = binding.root.context
        return when (statusEN) {
            "pending" -> context.resources.getString(R.string.pending)

            "declined" -> context.resources.getString(R.string.declined)

            "approved" -> context.resources.getString(R.string.approved)

            "deleted" -> context.resources.getString(R.string.deleted)

            else -> {
                "-"
            }
        }
    }
}
