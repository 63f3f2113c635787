package app.android.seven.bank.view.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.bank.databinding.ItemDepozitronPendingWithdrawalBinding
import app.android.seven.bank.response.DepozitronTransactionItem
import app.android.seven.bank.view.callback.PendingWithdrawalCallback
import app.android.seven.base.R
import app.android.seven.base.util.numberFormatter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * ViewHolder for the Depozitron pending withdrawal item
 *
 * This class binds the Depozitron pending withdrawal data to the UI
 * and handles user interactions for canceling the withdrawal
 */
class DepozitronPendingWithdrawalViewHolder(
    /**
     * View binding for the pending withdrawal item layout
     */
    private val binding: ItemDepozitronPendingWithdrawalBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds the Depozitron pending withdrawal data to the view
     *
     * @param item The pending withdrawal item data
     * @param isCanceling Whether a cancellation operation is in progress
     * @param providerName The name of the payment provider passed to the callback
     * @param callback Callback invoked on various UI interactions
     */
    fun bind(
        item: DepozitronTransactionItem,
        isCanceling: Boolean,
        providerName: String,
        callback: PendingWithdrawalCallback
    ) {
        binding.apply {
            // Bind transaction details
            tvCityValue.text = item.city
            // Both fields are interpolated as they are, so a null shows as the text "null".
            tvLocationValue.text = "${item.name} | ${item.address}"
            // The payout code goes through the date formatter; any value that does not parse is
            // returned unchanged, so a plain code still shows.
            tvPayoutCodeValue.text = item.payoutCode?.let { formatDate(it) } ?: "-"
            tvAmountValue.text = item.amount.numberFormatter()
            tvExpireAtValue.text = item.expireAt?.let { formatDate(it) } ?: "-"

            // Handle cancel withdrawal button text and enabled state based on cancellation progress
            btnCancelWithdrawal.apply {
                // While a cancel is running, the text is cleared and the button disabled so the
                // progress bar below shows in its place and no second request starts.
                text = if (isCanceling) "" else context.getString(R.string.bank_cancel_withdrawal)
                isEnabled = !isCanceling
                setOnClickListener {
                    callback.onWithdrawalCancelClick(providerName, item.transactionId)
                }
            }
            pbCancelWithdrawal.visibility = if (isCanceling) View.VISIBLE else View.GONE

            root.setOnClickListener {
                callback.onPendingWithdrawalClick(providerName)
            }
        }
    }

    /**
     * Formats a date string from "yyyy-MM-dd'T'HH:mm:ss" to "dd.MM.yyyy., HH:mm"
     */
    private fun formatDate(dateString: String): String {
        return try {
            // Input is read as UTC and printed in the device's default zone, e.g.
            // "2024-05-01T10:00:00Z" becomes "01.05.2024., 12:00" at UTC+2. A new formatter is
            // built on each call because SimpleDateFormat is not thread-safe.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val outputFormat = SimpleDateFormat("dd.MM.yyyy., HH:mm", Locale.getDefault())
            // Strip any timezone suffix starting at 'Z' or '+'
            val cleanDate = dateString.substringBefore('Z').substringBefore('+')
            val date = sdf.parse(cleanDate)
            date?.let { outputFormat.format(it) } ?: dateString
        } catch (e: Exception) {
            dateString
        }
    }
}
