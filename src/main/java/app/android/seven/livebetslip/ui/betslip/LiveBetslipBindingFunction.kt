/*
 * Function object that binds an already inflated view to the live betslip binding class.
 */
package app.android.seven.livebetslip.ui.betslip

import android.view.View
import app.android.seven.livebetslip.databinding.FragmentLiveBetslipBinding

internal object LiveBetslipBindingFunction : (View) -> FragmentLiveBetslipBinding {

    override fun invoke(view: View): FragmentLiveBetslipBinding =
        FragmentLiveBetslipBinding.bind(view)
}
