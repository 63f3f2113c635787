/*
 * Shows a dialog pinned near the top of the screen that tells the user the date until which they
 * are excluded. Callers build it through the companion factory, which stores a millisecond value
 * in the fragment arguments. onCreate reads that value back into a field, and onViewCreated writes
 * it as a year-month-day date after a localized label. onCreateDialog supplies the window
 * placement and background, while onCreateView inflates the layout that the binding wraps.
 */
package app.android.seven.usermodule.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.android.seven.base.R as BaseR
import app.android.seven.base.util.formatMillisToFormat
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import app.android.seven.usermodule.R
import app.android.seven.usermodule.databinding.SelfExcludeDialogBinding

class SelfExcludeDialog : DialogFragment() {
    private val binding by viewBinding(SelfExcludeDialogBinding::bind)
    /**
     * Millisecond value to display; it keeps its 0L start value when the fragment has no
     * arguments.
     */
    private var dateToExclude: Long? = 0L

    companion object {
        private const val DATE_TO_DATA = "date_to_data"

        /**
         * The value travels in the arguments bundle, which survives fragment recreation, instead
         * of through a constructor.
         */
        fun startSelfExcludeDialog(dateToData: Long) =
            SelfExcludeDialog().withArguments(DATE_TO_DATA to dateToData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getLong returns 0 when the key is missing, so the field can only become a
            // number here.
            dateToExclude = it.getLong(DATE_TO_DATA)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(
        R.layout.self_exclude_dialog, container,
        false,
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog =
            Dialog(requireContext(), BaseR.style.AlertDialogThemeBackground)
        val params = dialog.window?.attributes
        // With gravity set to TOP below, y is a pixel offset down from the top edge rather than
        // from the center.
        params?.y = 200
        dialog.window?.setGravity(Gravity.TOP)
        dialog.window?.attributes = params
        dialog.window?.setBackgroundDrawableResource(BaseR.drawable.transparent_rounded_dark_bg)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text reads as the label, one space, then the date in yyyy-MM-dd form.
        binding.tvDatetoExclude.text =
            getString(BaseR.string.general_excluded_until) + " " + dateToExclude?.formatMillisToFormat(
                "yyyy-MM-dd"
            )
    }
}
