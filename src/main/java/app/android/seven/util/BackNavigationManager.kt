/*
 * Chooses a back-press outcome from the activity's top-level back stack and hands it to the live
 * handler only when "LiveMainFragment" is the top entry. It returns true when at most one entry
 * exists or when the top entry belongs to another section.
 */
package app.android.seven.util

import androidx.fragment.app.FragmentActivity

class BackNavigationManager : BackNavigationHelper {
    private val delegate = BackNavigationHelperImpl()

    fun navigateBack(fragmentActivity: FragmentActivity): Boolean {
        val backStackEntryCount = fragmentActivity.supportFragmentManager.backStackEntryCount
        // With zero or one entries, the method returns without reading any entry name.
        if (backStackEntryCount <= 1) {
            return true
        }
        val key =
            fragmentActivity.supportFragmentManager.getBackStackEntryAt(backStackEntryCount - 1).name
        return when (key) {
            "LiveMainFragment" -> delegate.handleBackPressForLive(fragmentActivity)
            else -> true
        }
    }

    override fun handleBackPressForLive(fragmentActivity: FragmentActivity) =
        delegate.handleBackPressForLive(fragmentActivity)
}
