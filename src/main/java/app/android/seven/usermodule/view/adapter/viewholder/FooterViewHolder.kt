/*
 * Shows the footer with an optional reason field and a submit button. The text watcher reports
 * every edit to onTextChangeListener, while the button checks the field and calls sendRequest with
 * the reason.
 */
package app.android.seven.usermodule.view.adapter.viewholder

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.base.R
import app.android.seven.usermodule.databinding.ItemRecyclerFooterBinding

class FooterViewHolder(
    private val binding: ItemRecyclerFooterBinding,
    private val showReasonInputField: Boolean,
    private val sendRequest: (String) -> Unit,
    private val onTextChangeListener: ((String) -> Unit)? = null,
    private val onReasonCleared: (() -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root), TextWatcher {

    init {
        binding.tietReason.addTextChangedListener(this)
    }

    fun bindFooter(clearInput: Boolean = false) {
        binding.tilReason.hint =
            binding.root.context.resources.getString(R.string.general_reason_for_self_exclusion)
        binding.tilReason.isVisible = showReasonInputField

        // setText fires the watcher, so onTextChangeListener receives an empty string before
        // onReasonCleared runs.
        if(clearInput) {
            binding.tietReason.setText("")
            onReasonCleared?.invoke()
        }
        binding.btnFooterUpload.setOnClickListener {
            // With the field shown, a blank reason only sets the required-field error; with it
            // hidden, the button sends an empty string without any check.
            if (showReasonInputField) {
                val reason = binding.tietReason.text.toString()
                if (reason.isNotEmpty()) {
                    // Removes an error left by an earlier blank submission.
                    binding.tilReason.error = null
                    sendRequest(reason)
                } else {
                    binding.tilReason.error =
                        binding.root.context.resources.getString(app.android.seven.base.R.string.general_required_field)
                }
            } else {
                sendRequest("")
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Runs for programmatic edits too, such as the clear in bindFooter.
        onTextChangeListener?.invoke(s.toString())
    }


}
