/*
 * A singleton (View) -> binding function that creates FragmentLiveOfferBinding from the fragment's
 * inflated root view.
 */
package app.android.seven.livemainpage.ui.offerView

import android.view.View

import app.android.seven.livemainpage.databinding.FragmentLiveOfferBinding

internal object LiveOfferFragmentBinder : (View) -> FragmentLiveOfferBinding {
    override fun invoke(p1: View): FragmentLiveOfferBinding = FragmentLiveOfferBinding.bind(p1)
}
