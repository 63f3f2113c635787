/*
 * Handles a back press inside the live section by working on the child back stack of the fragment
 * tagged "LiveMainFragment". It steps back one level at a time: it leaves an event view, then
 * clears an active offer search, then unwinds every live entry, and finally sends the app to the
 * home screen. The method returns true only when that child back stack is empty. Every other path
 * returns false, including the case where no such fragment is found.
 */
package app.android.seven.util

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import app.android.seven.base.util.MainAppConstants
import app.android.seven.livemainpage.ui.mainPage.LiveMainFragment
import app.android.seven.livemainpage.ui.offerView.LiveOfferFragment
import app.android.seven.ui.main.MainActivity

class BackNavigationHelperImpl : BackNavigationHelper {
    override fun handleBackPressForLive(fragmentActivity: FragmentActivity): Boolean {
        val liveMainFragment = fragmentActivity.supportFragmentManager.findFragmentByTag("LiveMainFragment") ?: return false
        // An unchecked cast, so a fragment of another type under this tag throws
        // ClassCastException.
        val currentFragment = liveMainFragment as LiveMainFragment
        // Top child entry index, which is -1 when the child stack is empty.
        val index = currentFragment.childFragmentManager.backStackEntryCount - 1
        return when {
            index < 0 -> true
            currentFragment.childFragmentManager.getBackStackEntryAt(index).name == "LiveEventViewFragment" -> {
                currentFragment.childFragmentManager.popBackStack()
                false
            }
            currentFragment.childFragmentManager.getBackStackEntryAt(index).name == "LiveEventViewFragment_LiveBetEventView" -> {
                // Flag 0 pops the entries above the "LiveOfferFragment" entry but keeps that
                // entry, so the offer list is shown again.
                currentFragment.childFragmentManager.popBackStack("LiveOfferFragment", 0)
                false
            }
            else -> {
                // Looks among the child manager's currently added fragments, not the back stack
                // names.
                val currentTab =
                    currentFragment.childFragmentManager.fragments
                        .filterIsInstance<LiveOfferFragment>()
                        .firstOrNull()

                when {
                    // A non-empty search is cleared first, so the stack is not popped on this
                    // press.
                    currentTab != null && currentTab.searchOfferText.isNotEmpty() -> {
                        currentTab.clearSearchView()
                        false
                    }
                    else -> {
                        // Lowest back stack entry that belongs to the live section
                        var lastIndex = -1
                        // Scanning downward while overwriting lastIndex leaves the lowest match.
                        // For example, with entries [A, L1, B, L2], where L1 and L2 are in
                        // LIVE_FRAGMENT_LIST, lastIndex becomes 3 and then 1.
                        for (i in index downTo 0) {
                            if (MainAppConstants.LIVE_FRAGMENT_LIST.contains(currentFragment.childFragmentManager.getBackStackEntryAt(i).name)) {
                                lastIndex = i
                            }
                        }
                        when {
                            lastIndex != -1 -> {
                                // The inclusive pop removes that entry and everything above it, so
                                // the example stack becomes [A].
                                currentFragment.childFragmentManager.popBackStack(
                                    currentFragment.childFragmentManager
                                        .getBackStackEntryAt(lastIndex).name,
                                    FragmentManager.POP_BACK_STACK_INCLUSIVE,
                                )
                                false
                            }
                            else -> {
                                (fragmentActivity as MainActivity).returnToHomeScreen()
                                false
                            }
                        }
                    }
                }
            }
        }
    }
}
