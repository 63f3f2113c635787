/*
 * Declares the contract for handling a back press while the live section is shown.
 */
package app.android.seven.util

import androidx.fragment.app.FragmentActivity

interface BackNavigationHelper {
    fun handleBackPressForLive(fragmentActivity: FragmentActivity): Boolean
}
