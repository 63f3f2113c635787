/*
 * Runs a multi-step deposit flow inside a child container. It starts on the saved-card list and
 * swaps in the new-card or saved-card step when the view interface methods are called, handing
 * each step the provider name taken from the arguments. Both the system back button and goBack pop
 * the child back stack to the nearest saved-card-list entry below the top. If there is no such
 * entry, the host activity is closed.
 */
package app.android.seven.bank.view.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import app.android.seven.bank.R
import app.android.seven.bank.presenter.DepositTelnozaCsePresenter
import app.android.seven.bank.response.TelnozaCseCardItem
import app.android.seven.bank.view.DepositTelnozaCseView
import app.android.seven.base.util.replaceChildFragment
import app.android.seven.base.util.withArguments
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositTelnozaCseFragment :
    Hilt_DepositTelnozaCseFragment<DepositTelnozaCseView, DepositTelnozaCsePresenter>(R.layout.fragment_telnoza_ces_deposit),
    DepositTelnozaCseView {

    private lateinit var providerName: String

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // getString with a default still returns a nullable String, so orEmpty turns missing
        // arguments into an empty provider name rather than a null.
        providerName = arguments?.getString("provider_name", "").orEmpty()
        presenter.attachView(this)

        // A recreated fragment gets its child back stack back, so the list is added only when that
        // stack is empty; adding it again would stack a duplicate.
        if (childFragmentManager.backStackEntryCount == 0) {
            openSavedCardListViewFragment()
        }

        // Passing this as the owner ties the callback to the fragment's lifecycle, so it stops
        // handling back once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
    }

    override fun openSavedCardListViewFragment() {
        openTelnozaCseStepFragment(DepositTelnozaCseSavedCardListFragment())
    }

    override fun openNewCardFragment() {
        openTelnozaCseStepFragment(DepositTelnozaCseNewCardFragment.newInstance(providerName))
    }

    private fun openTelnozaCseStepFragment(fragment: Fragment) {
        replaceChildFragment(
            fragment,
            R.id.telnoza_cse_deposit_container,
            true,
        )
    }

    override fun goBack() {
        navigateBack()
    }

    override fun openCardFragment(cardData: TelnozaCseCardItem) {
        openTelnozaCseStepFragment(DepositTelnozaCseSavedCardFragment.newInstance(providerName, cardData))
    }

    private fun navigateBack() {
        // The search starts just below the top entry and walks downward. For example, with 2
        // entries only index 0 is checked, while with 1 entry or none the result is -1.
        val targetIndex = if (childFragmentManager.backStackEntryCount > 1) {
            (0 until childFragmentManager.backStackEntryCount - 1).reversed().firstOrNull {
                // Only an entry named exactly "DepositTelnozaCseSavedCardListFragment" counts as a
                // target, so the child entries must be added under that class name for back to
                // return to the saved card list.
                childFragmentManager.getBackStackEntryAt(it).name == "DepositTelnozaCseSavedCardListFragment"
            } ?: -1
        } else {
            -1
        }

        if (targetIndex != -1) {
            val targetEntryName = childFragmentManager.getBackStackEntryAt(targetIndex).name
            // Flag 0 pops everything above the named entry and leaves that entry showing.
            childFragmentManager.popBackStack(targetEntryName, 0)
        } else {
            // With no list entry to return to, back leaves the whole deposit screen.
            requireActivity().finish()
        }
    }

    companion object {
        fun newInstance(name: String) =
            DepositTelnozaCseFragment().withArguments(
                "provider_name" to name,
            )
    }
}
