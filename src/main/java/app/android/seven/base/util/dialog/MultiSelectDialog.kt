/*
 * Shows a dialog of checkboxes built from a string array, pre-checks the ones passed in as
 * selected, and reports the checked set through a callback when OK is pressed. newInstance puts
 * the title, selections and options into arguments. onCreate seeds a mutable selection set from
 * them, and onCreateView builds one checkbox per option whose listener edits that set.
 * onViewCreated then wires OK and Cancel. Cancel, like any other dismissal, reports nothing.
 */
package app.android.seven.base.util.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import app.android.seven.base.R
import app.android.seven.base.databinding.DialogMultiselectBinding
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments

class MultiSelectDialog : DialogFragment() {
    /**
     * Used only for the OK and Cancel buttons; the title and checkbox container are found with
     * findViewById in onCreateView.
     */
    private val binding: DialogMultiselectBinding by viewBinding(DialogMultiselectBinding::bind)
    /**
     * Holds the checked labels; because it is a set, duplicate option labels share one entry, so
     * unchecking either copy removes it.
     */
    private val selectedItems: MutableSet<String> = mutableSetOf()

    // Fallback callback used when no direct callback is set
    private var targetFragmentListener: MultiSelectCallback? = null

    // Callback for direct binding to object
    private var directCallback: MultiSelectCallback? = null

    companion object {
        const val DIALOG_TITLE = "dialog_title"
        const val FILTER_ITEMS = "filter_items"
        const val SELECTED_ITEMS = "selected_items"

        /**
         * The arrays go into arguments so they survive fragment recreation, but the callback does
         * not, and it must be set again after recreation.
         */
        fun newInstance(title: String, selectedItems: Array<String>, filters: Array<String>): MultiSelectDialog =
            MultiSelectDialog().withArguments(
                DIALOG_TITLE to title,
                SELECTED_ITEMS to selectedItems,
                FILTER_ITEMS to filters,
            )

        interface MultiSelectCallback {
            fun onFilterItemsSelected(selectedItems: Set<String>)
        }
    }

    fun setCallback(callback: MultiSelectCallback) {
        directCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView reads the set to pre-check boxes; no saved state is read, so
        // after recreation the initial selection replaces any edits.
        arguments?.getStringArray(SELECTED_ITEMS)?.let { selectedList ->
            selectedItems.addAll(selectedList)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Missing arguments give a null title and an empty option list, so the dialog shows no
        // checkboxes.
        val dialogTitle = arguments?.getString(DIALOG_TITLE, "")
        val filters = arguments?.getStringArray(FILTER_ITEMS) ?: arrayOf()

        val view = inflater.inflate(R.layout.dialog_multiselect, container, false)

        val tvMultiSelectDialogTitle = view.findViewById<TextView>(R.id.tvMultiSelectDialogTitle)
        tvMultiSelectDialogTitle.text = dialogTitle

        val llMultiSelectContainer: LinearLayout = view.findViewById(R.id.llMultiSelectContainer)
        filters.forEach { filter ->
            val checkBox = CheckBox(llMultiSelectContainer.context)
            checkBox.text = filter
            // The change listener is attached after this, so pre-checking does not pass through
            // it.
            checkBox.isChecked = selectedItems.contains(filter)
            checkBox.textSize = 16f
            // Padding values are raw pixels, not dp.
            checkBox.setPadding(16, 16, 16, 16)
            checkBox.setTextColor(
                ContextCompat.getColor(
                    checkBox.context,
                    R.color.primaryTextColor,
                ),
            )
            checkBox.buttonTintList = ContextCompat.getColorStateList(checkBox.context, R.color.colorAccent)

            // Each box edits the shared selection set directly, so the set always matches what is
            // checked when OK is pressed.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectedItems.add(filter)
                } else {
                    selectedItems.remove(filter)
                }
            }
            llMultiSelectContainer.addView(checkBox)
        }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(requireContext(), R.style.DialogFragmentDefaultTheme)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnMultiSelectDialogOk.setOnClickListener {
            // directCallback takes precedence over targetFragmentListener; if both are null, OK
            // only dismisses the dialog.
            val selectedTargetFragmentListener = directCallback ?: targetFragmentListener
            // toSet hands over a copy, so later changes to selectedItems do not reach the
            // receiver.
            selectedTargetFragmentListener?.onFilterItemsSelected(selectedItems.toSet())
            dismiss()
        }

        binding.btnMultiSelectDialogCancel.setOnClickListener {
            dismiss()
        }
    }
}
