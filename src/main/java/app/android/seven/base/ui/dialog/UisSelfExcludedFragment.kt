/*
 * Shows the UIS self-exclusion notice as a dialog whose content is drawn with Compose. newInstance
 * passes the date through withArguments under EXCLUDED_UNTIL and sets the close callback on the
 * instance. onCreateView reads the date back and hosts UisSelfExcludedInfoScreen inside a
 * ComposeView on the dark dialog background.
 */
package app.android.seven.base.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource

import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.withArguments

import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells the player that the UIS self-exclusion keeps them out until excludedUntil (read from the
 * arguments). Closing runs onClose and dismisses the dialog; the dialog cannot be cancelled
 * otherwise.
 */
@AndroidEntryPoint
class UisSelfExcludedFragment : Hilt_UisSelfExcludedFragment() {

    /**
     * Not kept across recreation: a dialog restored by the system only dismisses itself.
     */
    private var onClose: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the dialog is created non-cancellable.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition lives as long as the fragment's view. It is disposed when the view's
        // lifecycle is destroyed, not when the view leaves the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Read once per view creation. No arguments, or no value under the key, give an empty
        // string.
        val excludedUntil = arguments?.getString(EXCLUDED_UNTIL).orEmpty()
        setContent {
            SportsbookTheme {
                Box(
                    modifier = Modifier.background(colorResource(R.color.dialog_dark_background))
                ) {
                    UisSelfExcludedInfoScreen(
                        excludedUntil = excludedUntil,
                        onCloseClick = {
                            onClose()
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    companion object {
        private const val EXCLUDED_UNTIL = "excluded_until"

        /**
         * The callback is assigned after the arguments are set, on the same instance that is
         * returned.
         */
        fun newInstance(excludedUntil: String, onClose: () -> Unit): UisSelfExcludedFragment =
            UisSelfExcludedFragment().withArguments(EXCLUDED_UNTIL to excludedUntil).also {
                it.onClose = onClose
            }
    }
}
