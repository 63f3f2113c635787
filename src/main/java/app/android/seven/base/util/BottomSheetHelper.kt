package app.android.seven.base.util

import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

object BottomSheetHelper {

    /**
     * Sets up the expanded bottom sheet behavior for a BottomSheetDialogFragment.
     * This ensures the bottom sheet is fully expanded regardless of content height.
     */
    fun setupExpandedBottomSheet(fragment: BottomSheetDialogFragment) {
        // Returns silently if the dialog is not created yet or is not a BottomSheetDialog.
        val bottomSheetDialog = (fragment.dialog as? BottomSheetDialog) ?: return
        // This id comes from the Material library's R, not the app's, and names the sheet's
        // container view.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return

        setupBottomSheetBehavior(bottomSheet)
    }

    fun setupBottomSheetBehavior(bottomSheetView: View) {
        BottomSheetBehavior.from(bottomSheetView).apply {
            // Set the state to expanded
            state = BottomSheetBehavior.STATE_EXPANDED

            // With this set, dragging down hides the sheet instead of stopping at the collapsed
            // height.
            skipCollapsed = true

            // Set the height to wrap_content
            bottomSheetView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            // The height change only takes effect after a new layout pass.
            bottomSheetView.requestLayout()
        }
    }
}
