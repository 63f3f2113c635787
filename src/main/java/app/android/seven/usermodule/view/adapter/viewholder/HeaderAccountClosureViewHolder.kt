/*
 * Shows the header of the account closure or self-exclusion form: texts, a period spinner and a
 * password field. The tag picks the mode, 1 for account closure and any other value for
 * self-exclusion, and it selects both the spinner's string array and the table that turns a
 * spinner position into a period number. Selections go to onItemClickListener, password edits go
 * to onTextChangeListener, and getPassword and getPermanentlyClosed let callers read the current
 * input.
 */
package app.android.seven.usermodule.view.adapter.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.base.R
import app.android.seven.usermodule.databinding.ItemRecyclerHeaderBinding
import app.android.seven.usermodule.util.HeaderAccountClosureListener
import app.android.seven.usermodule.view.adapter.DropdownSpinnerAdapter

class HeaderAccountClosureViewHolder(
    private val binding: ItemRecyclerHeaderBinding,
    private val tag: Int,
    private val onItemClickListener: (Int, Int) -> Unit,
    private val onTextChangeListener: (String) -> Unit,
    private val onPasswordCleared: (() -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root), HeaderAccountClosureListener,
    AdapterView.OnItemSelectedListener, TextWatcher {

    init {
        binding.tietPasswordRestriction.addTextChangedListener(this)
    }

    fun bindHeader(
        webContent: String,
        header: String,
        passwordErrorMessage: String,
        clearPass: Boolean,
        selectedPeriodPosition: Int? = null

    ) {
        binding.tvWebHeader.text = webContent
        binding.tvRecyclerViewHeader.text = header

        val periodList = binding.root.resources.getStringArray(
            if (tag == 1) R.array.account_closure_period
            else R.array.self_exclusion_period
        )
        // A new adapter is set on every bind; the listener is attached after it, and a position
        // passed in by the caller is then selected so the spinner shows that entry.
        binding.spnPeriod.adapter = DropdownSpinnerAdapter(
            itemView.context,
            R.layout.item_spinner_row,
            periodList
        )
        binding.spnPeriod.onItemSelectedListener = this
        //keep the selected position
        selectedPeriodPosition?.let {
            binding.spnPeriod.setSelection(it)
        }

        if (clearPass) {
            binding.tietPasswordRestriction.setText("")
            onPasswordCleared?.invoke()
        }
        // An empty message leaves the field's current error in place.
        if (passwordErrorMessage != "") {
            binding.tilPasswordRestriction.error = passwordErrorMessage
        }

        binding.tietPasswordRestriction.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /**
     * Positions 1 to 6 map to fixed numbers, and position 0 or any other value gives 0. Example:
     * position 3 gives 3 here and 12 in handleSelfExclusionPeriod.
     */
    private fun handleAccountClosurePeriod(position: Int): Int {
        var period = 0
        when (position) {
            1 -> period = 7
            2 -> period = 1
            3 -> period = 3
            4 -> period = 6
            5 -> period = 12
            6 -> period = 100
        }
        return period
    }

    private fun handleSelfExclusionPeriod(position: Int): Int {
        var period = 0
        when (position) {
            1 -> period = 3
            2 -> period = 6
            3 -> period = 12
            4 -> period = 36
            5 -> period = 60
            6 -> period = 100
        }
        return period
    }


    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The listener receives the mapped period first and the raw spinner position second.
        onItemClickListener(
            if (tag == 1) handleAccountClosurePeriod(position)
            else handleSelfExclusionPeriod(position),
            position
        )
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        onTextChangeListener(s.toString())
    }


    override fun getPassword(): String {
        return binding.tietPasswordRestriction.text.toString()
    }

    override fun getPermanentlyClosed(): Boolean {
        // Position 6 is the entry that both period tables map to 100.
        return binding.spnPeriod.selectedItemPosition == 6
    }

}
