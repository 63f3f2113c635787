/*
 * Shows a themed dialog of radio buttons, one per option string, and reports the checked option's
 * text when OK is tapped. newInstance stores the title, the preselected item and the options in
 * the arguments, and it always sets a target fragment. onCreate takes the callback from that
 * target if it implements the interface, onCreateView inflates the buttons, and onViewCreated
 * wires OK. setListener can supply or replace the callback.
 */
package app.android.seven.base.util.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import app.android.seven.base.R
import app.android.seven.base.databinding.DialogTransactionsFilterBinding
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments

class RadioGroupFilterDialog : DialogFragment() {

    /**
     * Used only in onViewCreated, once the layout inflated in onCreateView exists.
     */
    private val binding: DialogTransactionsFilterBinding by viewBinding(DialogTransactionsFilterBinding::bind)

    /**
     * Must be set by setupDialogListener or setListener before OK is tapped, or the lateinit read
     * throws.
     */
    private lateinit var listener: RadioGroupFilterDialogCallBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialogListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val title = arguments?.getString(DIALOG_TITLE, "")
        val selectedItem = arguments?.getString(SELECTED_ITEM, "")
        // A missing bundle or key yields an empty array, and the group is left with no buttons.
        val filters = arguments?.getStringArray(FILTER_ITEMS) ?: emptyArray()

        val view = inflater.inflate(R.layout.dialog_transactions_filter, container, false)

        val tvTitle = view.findViewById<TextView>(R.id.tvRadioDialogTitle)
        tvTitle.text = title

        val radioGroup = view.findViewById<RadioGroup>(R.id.rgDialogFilter)
        filters.forEachIndexed { index, filter ->
            val rbn = inflater.inflate(R.layout.item_radio_btn, radioGroup, false) as? AppCompatRadioButton
            if (rbn != null) {
                // Ids are the option indexes. For example, ["All","Paid"] get ids 0 and 1, which
                // keeps the ids unique within this group.
                rbn.id = index
                rbn.text = filter
                radioGroup.addView(rbn)
                // Checking after addView lets the group find the button by its id; the option
                // whose text equals selectedItem is preselected.
                if (rbn.text == selectedItem) {
                    radioGroup.check(rbn.id)
                }
            }
        }

        return view
    }

    fun setListener(listener: RadioGroupFilterDialogCallBack) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default dialog window with a plain Dialog in this theme; DialogFragment
        // still places the view from onCreateView inside it.
        return Dialog(requireContext(), R.style.DialogFragmentDefaultTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnRadioFilterDialogOk.setOnClickListener {
            // Looks the checked button up by its index id from onCreateView, then passes its text
            // to the listener before closing.
            val selectedRadioButton = binding.rgDialogFilter.findViewById<AppCompatRadioButton>(binding.rgDialogFilter.checkedRadioButtonId)
            val selected = selectedRadioButton?.text.toString()
            listener.onFilterItemSelected(selected)
            dismiss()
        }
    }

    private fun setupDialogListener() {
        // Only the target fragment is consulted; a parent fragment is never used as the listener
        // here.
        targetFragment?.let { if (it is RadioGroupFilterDialogCallBack) listener = it }
    }

    companion object {
        fun newInstance(
            title: String,
            selectedItem: String,
            filters: Array<String>,
            targetFragment: Fragment
        ): RadioGroupFilterDialog {
            return RadioGroupFilterDialog().withArguments(
                DIALOG_TITLE to title,
                SELECTED_ITEM to selectedItem,
                FILTER_ITEMS to filters
            ).apply {
                // targetFragment is non-null in this signature, so a target is always set for
                // onCreate to find.
                setTargetFragment(targetFragment, 101)
            }
        }

        const val DIALOG_TITLE = "dialog_title"
        const val FILTER_ITEMS = "filter_items"
        const val SELECTED_ITEM = "selected_item"

        interface RadioGroupFilterDialogCallBack {
            fun onFilterItemSelected(selected: String)
        }
    }
}
