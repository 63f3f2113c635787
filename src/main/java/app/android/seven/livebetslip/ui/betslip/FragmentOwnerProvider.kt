/*
 * Function object that always returns the one fragment it was given.
 */
package app.android.seven.livebetslip.ui.betslip

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
