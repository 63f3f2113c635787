/*
 * Shows a bottom sheet of single-choice radio buttons built from string arguments and reports the
 * chosen string to a callback. newInstance puts the title, the preselected item and the options
 * into the fragment arguments, and it may also set a target fragment. onCreate resolves the
 * callback, onCreateView builds one RadioButton per option, and onViewCreated wires the accept and
 * cancel buttons. mListener is shared by setListener, setupDialogListener and the accept handler.
 */
package app.android.seven.base.util.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import app.android.seven.base.R
import app.android.seven.base.databinding.DialogRadioGroupFilterBinding
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RadioGroupBottomSheetDialog : BottomSheetDialogFragment() {
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Read only from onViewCreated onward, after onCreateView has inflated the layout it binds.
     */
    private val binding: DialogRadioGroupFilterBinding by viewBinding(DialogRadioGroupFilterBinding::bind)

    /**
     * Assigned by setupDialogListener during onCreate or by setListener; whichever runs last wins,
     * so calling setListener after onCreate replaces a fragment found there.
     */
    lateinit var mListener: RadioGroupDialogCallBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialogListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without an arguments bundle, title and selectedItem are null and filters is empty, so
        // the sheet shows an empty title and no options.
        val title = arguments?.getString(DIALOG_TITLE, "")
        val selectedItem = arguments?.getString(SELECTED_ITEM, "")
        val filters = arguments?.getStringArray(FILTER_ITEMS) ?: emptyArray()

        val view = inflater.inflate(R.layout.dialog_radio_group_filter, container, false)

        val tvTitle = view.findViewById<TextView>(R.id.tvRadioDialogTitle)
        tvTitle.text = title

        val radioGroup = view.findViewById<RadioGroup>(R.id.rgDialogFilter)
        populateRadioGroup(radioGroup, filters, selectedItem ?: "")

        return view
    }

    private fun populateRadioGroup(
        radioGroup: RadioGroup,
        filters: Array<String>,
        selectedItem: String
    ) {
        // Clears existing children so the group holds only the buttons generated below.
        radioGroup.removeAllViews()
    
        filters.forEach { filter ->
            val radioButton = RadioButton(requireContext()).apply {
                // A unique id lets RadioGroup track the checked button, and it lets the accept
                // handler find that button again through checkedRadioButtonId.
                id = View.generateViewId()
                text = filter
                textSize = 16f
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primaryTextColor
                    )
                )
                // setPadding takes raw pixels, not dp, so the on-screen spacing changes with
                // screen density.
                setPadding(16, 24, 16, 24)
                buttonDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.radio_button_yellow_white
                )
                gravity = Gravity.CENTER_VERTICAL
                // Checks the option equal to selectedItem. For example, options ["All","Paid"]
                // with "Paid" check the second button. This happens before onViewCreated installs
                // the checked-change listener, so the accept button's first visibility comes from
                // the layout and not from this preselection.
                isChecked = filter == selectedItem
            }
            radioGroup.addView(radioButton)
        }
    }
    

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnRadioAccept.setOnClickListener {
            // -1 means nothing is checked; in that case no callback fires and the sheet just
            // closes.
            val selectedId = binding.rgDialogFilter.checkedRadioButtonId
            if (selectedId != -1) {
                // The button's text is the original filter string, so the callback receives
                // exactly one of the values passed to newInstance.
                val selected = view.findViewById<RadioButton>(selectedId).text.toString()
                mListener.onFilterItemSelected(selected)
            }
            dismiss()
        }
        binding.btnRadioCancel.setOnClickListener { dismiss() }
        // The accept button is only shown while an item is checked
        binding.rgDialogFilter.setOnCheckedChangeListener { _, checkedId ->
            binding.btnRadioAccept.isVisible = checkedId != -1
        }
    }

    /**
     * Lets a caller supply the callback when neither the target fragment nor the parent fragment
     * implements it.
     */
    fun setListener(listener: RadioGroupDialogCallBack) {
        this.mListener = listener
    }

    private fun setupDialogListener() {
        // The target or parent fragment is used as the listener only if it implements the callback;
        // otherwise setListener must be called before accept is tapped, or the lateinit access
        // throws.
        @Suppress("DEPRECATION")
        targetFragment?.let { if (it is RadioGroupDialogCallBack) mListener = it }
        // Runs after the target check, so a parent that implements the callback overrides a target
        // that also does.
        parentFragment?.let { if (it is RadioGroupDialogCallBack) mListener = it }
    }

    companion object {
        fun newInstance(
            title: String,
            selectedItem: String,
            filters: Array<String>,
            targetFragment: Fragment?
        ): RadioGroupBottomSheetDialog {
            return RadioGroupBottomSheetDialog().withArguments(
                DIALOG_TITLE to title,
                SELECTED_ITEM to selectedItem,
                FILTER_ITEMS to filters
            ).apply {
                // A null target fragment is skipped; listener lookup in onCreate uses the target
                // fragment, then the parent fragment.
                targetFragment?.let {
                    setTargetFragment(it, 101)
                }
            }
        }

        /**
         * Argument keys shared by newInstance and onCreateView; both sides must use the same
         * strings.
         */
        const val DIALOG_TITLE = "dialog_title"
        const val FILTER_ITEMS = "filter_items"
        const val SELECTED_ITEM = "selected_item"

        /**
         * Receives the text of the checked option when accept is tapped while an option is
         * checked.
         */
        interface RadioGroupDialogCallBack {
            fun onFilterItemSelected(selected: String)
        }
    }
}
