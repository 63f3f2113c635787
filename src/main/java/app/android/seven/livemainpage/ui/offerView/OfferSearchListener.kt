/*
 * Pushes text typed into the fragment's search view into the fragment's stored query and its view
 * model's offer search; submit returns false and is not handled here.
 */
package app.android.seven.livemainpage.ui.offerView

import androidx.appcompat.widget.SearchView
import app.android.seven.livemainpage.databinding.FragmentLiveOfferBinding

class OfferSearchListener(private val binding : FragmentLiveOfferBinding, private val fragment: LiveOfferFragment) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(p0: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(text: String?): Boolean {
        // Text changes that arrive while the search view is collapsed are ignored.
        if (!binding.svSearch.isIconified){
            fragment.searchOfferText = text.toString()
            fragment.viewModel.searchOfferList(text)
        }
        // Returning true marks every change as handled.
        return true
    }

}
