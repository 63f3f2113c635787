/*
 * Renders one payment provider row with a colored font icon, an optional "new" label, a title, and
 * either a subtitle or min/max amount lines. A web-redirect indicator shows when the provider
 * redirects to the web. Taps on that indicator call showRedirectDialog on the shared
 * PaymentMethodCallback. Taps anywhere else on the row report the provider through
 * onPaymentMethodClick.
 */
package app.android.seven.bank.view.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.bank.databinding.ItemPaymentProviderBinding
import app.android.seven.bank.mapper.ProviderItem
import app.android.seven.bank.view.callback.PaymentMethodCallback
import app.android.seven.base.R
import app.android.seven.base.util.numberFormatterDecimalCommaSeparator
import app.android.seven.base.util.remove
import app.android.seven.base.util.setNFontIcon
import app.android.seven.base.util.show

class PaymentProviderViewHolder(
    private val binding: ItemPaymentProviderBinding, private val listener: PaymentMethodCallback
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(paymentProvider: ProviderItem) {
        binding.apply {
            // Null logo fields fall back to defaults, so the icon is always drawn with some color
            // pair: a white glyph (#FFFFFF) on a black background (#000000).
            ivBankItem.setNFontIcon(
                paymentProvider.logo ?: "",
                paymentProvider.logoColor ?: "#FFFFFF",
                paymentProvider.logoBackgroundColor ?: "#000000"
            )
            // Visibility is set in both directions, so a recycled row does not keep the label from
            // an earlier provider.
            tvNewLabel.visibility = if (paymentProvider.hasLabelNew) View.VISIBLE else View.GONE
            titleBankPayTextview.text = paymentProvider.title

            // A subtitle replaces both limit lines. The max line is hidden here and shown
            // again in the other branch, so a recycled holder does not keep it hidden.
            if (paymentProvider.subtitle.isNullOrBlank()) {
                // Amounts go through the decimal-comma formatter before they are put into the
                // bank_min_amount and bank_max_amount patterns.
                minBankPayTextview.text = String.format(
                    root.context.getString(R.string.bank_min_amount),
                    paymentProvider.minAmount.numberFormatterDecimalCommaSeparator()
                )
                maxBankPayTextview.text = String.format(
                    root.context.getString(R.string.bank_max_amount),
                    paymentProvider.maxAmount.numberFormatterDecimalCommaSeparator()
                )
                maxBankPayTextview.show()
            } else {
                minBankPayTextview.text = paymentProvider.subtitle
                maxBankPayTextview.visibility = View.GONE
            }

            // The indicator is toggled in both directions for the same recycling reason. Its own
            // click listener consumes taps on it, so those taps do not reach the row listener
            // below.
            if (paymentProvider.isWebRedirect) tvWebIc.show() else tvWebIc.remove()
            tvWebIc.setOnClickListener {
                listener.showRedirectDialog()
            }

        }
        // itemView is the same view as binding.root, because the constructor passes binding.root
        // to ViewHolder.
        itemView.setOnClickListener {
            listener.onPaymentMethodClick(paymentProvider)
        }
    }
}
