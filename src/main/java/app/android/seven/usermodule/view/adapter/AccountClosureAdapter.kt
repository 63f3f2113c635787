/*
 * Renders an account-closure form as a RecyclerView list with three kinds of row. Position 0 is a
 * header with a period spinner and a password field, each middle row is one closure reason, and
 * the last row is a footer with the send action. The holders report the spinner choice, the
 * password text and the reason text back through callbacks, and the adapter keeps these in fields.
 * When the footer sends, the stored values go to listener. Setting errorPassword rebinds the
 * header so it shows the error.
 */
package app.android.seven.usermodule.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.base.R
import app.android.seven.usermodule.databinding.ItemRadioBinding
import app.android.seven.usermodule.databinding.ItemRecyclerFooterBinding
import app.android.seven.usermodule.databinding.ItemRecyclerHeaderBinding
import app.android.seven.usermodule.view.adapter.viewholder.AccountClosureViewHolder
import app.android.seven.usermodule.view.adapter.viewholder.FooterViewHolder
import app.android.seven.usermodule.view.adapter.viewholder.HeaderAccountClosureViewHolder
import kotlin.properties.Delegates

class AccountClosureAdapter(
    private val accountClosureItems: Array<String>,
    private val webContent: String,
    private val listener: (
        isIgnored: Boolean,
        selectedValue: Int,
        password: String,
        message: String
    ) -> Unit,
    private val accountClosureReasons: StringBuilder = StringBuilder()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays 0 until the header spinner reports a value, so an early send passes 0 and an ignore
     * flag of false.
     */
    private var selectedValueFromSpinner: Int = 0
    /**
     * This is handed back to the header on every rebind, so the spinner keeps its choice after
     * notifyItemChanged(0).
     */
    private var selectedValuePositionFromSpinner: Int? = null
    private val ITEM_HEADER: Int = 1000
    private val ITEM_FOOTER: Int = 2000
    private val ITEM_SELF_EXCLUSION: Int = 3000
    private var password: String = ""
    private var message: String = ""
    /**
     * The observable handler runs on every assignment, even of the same text, and rebinds the
     * header at position 0 with the new error message.
     */
    internal var errorPassword by Delegates.observable("") { _, _, _ ->
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_FOOTER -> FooterViewHolder(
                binding = ItemRecyclerFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                showReasonInputField = false,
                sendRequest = { sendRequestToAccountClosure(it) }
            )
            // tag 1 goes to the header holder. Its spinner and text callbacks only store values
            // and trigger no rebind.
            ITEM_HEADER -> HeaderAccountClosureViewHolder(
                binding = ItemRecyclerHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), tag = 1,
                onItemClickListener = { periodValue, periodPosition ->
                    handleHeaderSpinnerClickListener(periodValue, periodPosition)
                },
                onTextChangeListener = { handleHeaderPasswordEditText(it) })
            else -> AccountClosureViewHolder(
                binding = ItemRadioBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                accountClosureReasons = accountClosureReasons
            ) { handleMessageText(it) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_HEADER -> {
                (holder as HeaderAccountClosureViewHolder).bindHeader(
                    webContent =  webContent,
                    header = holder.itemView.context.resources.getString(R.string.general_reason_for_account_closure),
                    passwordErrorMessage = errorPassword,
                    clearPass = false,
                    selectedPeriodPosition = selectedValuePositionFromSpinner)
            }

            ITEM_SELF_EXCLUSION -> {
                (holder as AccountClosureViewHolder).bindAccountClosure(
                    name = accountClosureItems[position - 1],
                )
            }
            ITEM_FOOTER -> (holder as FooterViewHolder).bindFooter()
        }
    }

    override fun getItemCount(): Int {
        // Two extra rows for the header and footer. An empty reason array still gives a header at
        // 0 and a footer at 1.
        return accountClosureItems.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ITEM_HEADER
            itemCount - 1 -> ITEM_FOOTER
            else -> ITEM_SELF_EXCLUSION
        }
    }

    internal fun handleHeaderSpinnerClickListener(periodValue: Int, periodPosition: Int) {
        selectedValueFromSpinner = periodValue
        selectedValuePositionFromSpinner = periodPosition
    }

    internal fun handleHeaderPasswordEditText(password: String) {
        this.password = password
    }

    internal fun handleMessageText(reasons: StringBuilder) {
        message = reasons.toString()
    }

    internal fun sendRequestToAccountClosure(closureReason: String) {
        // A spinner value of exactly 100 is sent as ignored. For example, 100 gives true and 100,
        // while 30 gives false and 30.
        listener.invoke(
            selectedValueFromSpinner == 100,
            selectedValueFromSpinner,
            password,
            message
        )
    }
}
