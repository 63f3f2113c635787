/*
 * Shows one transaction in a modal dialog. A TransactionItem goes in through newInstance's
 * arguments, is read back as a Parcelable in onCreate and is kept in the transaction field.
 * onViewCreated then writes its type, timestamp, amounts, source and reference into the inflated
 * layout and wires the close button. onCreate has to run first and find the item, because
 * onViewCreated reads transaction without any check.
 */
package app.android.seven.bank.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import app.android.seven.bank.R
import app.android.seven.bank.databinding.DialogTransactionDetailsBinding
import app.android.seven.bank.response.TransactionItem
import app.android.seven.base.R as BaseR
import app.android.seven.base.util.formatMillisToFormat
import app.android.seven.base.util.numberFormatterDecimalCommaSeparator
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments

class TransactionDetailDialog : DialogFragment() {

    private val binding by viewBinding(DialogTransactionDetailsBinding::bind)

    companion object {
        // This key is shared by newInstance and onCreate, and both must use it for the item to be
        // found again.
        private const val TRANSACTION_ITEM = "transaction"
        fun newInstance(transaction: TransactionItem): TransactionDetailDialog =
            TransactionDetailDialog().withArguments(TRANSACTION_ITEM to transaction)
    }

    private lateinit var transaction: TransactionItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The untyped getParcelable overload is deprecated on newer platforms, hence the
            // suppression. If the key is missing or holds null, the field stays unset.
            @Suppress("DEPRECATION")
            val item = it.getParcelable<TransactionItem>(TRANSACTION_ITEM)
            if (item != null) transaction = item
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout inflated here is what the binding delegate binds, so binding is only used
        // from onViewCreated onward.
        return inflater.inflate(R.layout.dialog_transaction_details, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This builds a plain Dialog with the shared base theme instead of the default one. Its
        // content comes from onCreateView.
        return Dialog(requireContext(), BaseR.style.DialogFragmentDefaultTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvTransactionDialogType.text = transaction.type

            // The pattern gives an abbreviated month, a two-digit day, the year, the quoted
            // literal word at, and then 24-hour hours and minutes.
            tvTransactionDialogDate.text = transaction.createdTimestamp.formatMillisToFormat(
                "MMM dd, yyyy 'at' HH:mm"
            )

            tvTransactionDialogAmount.text =
                StringBuilder(getString(BaseR.string.general_amount)).append(": ")
                    .append(transaction.amount.numberFormatterDecimalCommaSeparator())
                    .toString()

            // Source and reference go on two lines, and a null part becomes empty. Source "Card"
            // with no reference gives "Card" followed by a newline.
            tvTransactionDialogSourceValue.text =
                StringBuilder(transaction.source ?: "").also {
                    it.append("\n").append(transaction.referenceId ?: "")
                }

            tvTransactionDialogBalanceImpactValue.text =
                transaction.realBalanceImpact.numberFormatterDecimalCommaSeparator()
            tvTransactionDialogBonusImpactValue.text =
                transaction.bonusBalanceImpact.numberFormatterDecimalCommaSeparator()

            tvDialogClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
