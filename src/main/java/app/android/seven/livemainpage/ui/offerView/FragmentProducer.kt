/*
 * A zero-argument function object that always returns the fragment it was constructed with.
 */
package app.android.seven.livemainpage.ui.offerView

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
