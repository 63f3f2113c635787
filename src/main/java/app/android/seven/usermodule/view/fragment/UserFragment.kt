/*
 * Shows the user section as a row of tabs over a swipeable view pager whose pages come from
 * UserPageAdapter. Once the view exists, setupDisplay builds the adapter from the child fragment
 * manager and the activity intent's mail-verified flag, which counts as true when the extra is
 * absent. The same flag picks the starting state: unverified users start on the tab at index 1,
 * while verified users get an analytics event for each page they select. showTitle lets other code
 * hide the tabs and lock swiping together; it uses the binding, so it needs the view to exist.
 */
package app.android.seven.usermodule.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.formatFragmentNameForAnalytics
import app.android.seven.base.util.viewBinding
import app.android.seven.usermodule.R
import app.android.seven.usermodule.databinding.FragmentUserBinding
import app.android.seven.usermodule.view.adapter.UserPageAdapter
import app.android.seven.usermodule.view.customview.CustomViewPager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserFragment : Hilt_UserFragment(R.layout.fragment_user) {

    companion object {
        private const val ARG_HAS_VERIFIED_MAIL = "email_verified"
    }

    /**
     * Kept as a field so the page listener can look up the fragment for a selected position.
     */
    private lateinit var userPager: UserPageAdapter

    @Inject
    lateinit var analytics: AnalyticsManager
    private val binding by viewBinding(FragmentUserBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDisplay()
    }

    /**
     * Returns the pager, but onViewCreated ignores the result.
     */
    private fun setupDisplay(): CustomViewPager =
        with(binding) {
            userPager = UserPageAdapter(
                childFragmentManager,
                requireContext(),
                requireActivity().intent.getBooleanExtra(ARG_HAS_VERIFIED_MAIL, true)
            )
            vpUser.adapter = userPager
            // The tabs take their titles from the adapter, so the adapter must be set on the pager
            // before this call.
            tlUserTabs.setupWithViewPager(binding.vpUser)

            // Unverified mail opens the second tab directly; otherwise page changes are tracked
            if (!requireActivity().intent.getBooleanExtra(ARG_HAS_VERIFIED_MAIL, true)) {
               // getTabAt returns null when there are fewer than two tabs, and then nothing is
               // selected.
               tlUserTabs.getTabAt(1)?.select()
            } else {
                vpUser.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

                    override fun onPageSelected(position: Int) {
                        // The event uses the page fragment's class name, so a page class named
                        // SettingsFragment gives "SettingsFragment" before formatting; anonymous
                        // classes have no simple name and log nothing.
                        userPager.getItem(position).javaClass.kotlin.simpleName?.let {
                            analytics.logUserProfileItemClick(it.formatFragmentNameForAnalytics())
                        }
                    }

                    override fun onPageScrollStateChanged(p0: Int) {}

                })
            }
            vpUser
        }

    fun showTitle(show: Boolean) {
        binding.apply {
            // One flag drives both calls, so this method never leaves the tabs hidden while the
            // pager can still be swiped.
            tlUserTabs.isVisible = show
            vpUser.setSwipingEnabled(show)
        }
    }
}
