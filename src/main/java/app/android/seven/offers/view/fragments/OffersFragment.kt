/*
 * Shows the offers screen: it sets the host activity's action bar title and wires the bonus and
 * loyalty rows so that a tap logs an analytics click and opens the matching activity.
 */
package app.android.seven.offers.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.formatActivityNameForAnalytics
import app.android.seven.base.util.viewBinding
import app.android.seven.offers.R
import app.android.seven.offers.databinding.FragmentOffersBinding
import app.android.seven.offers.view.activity.BonusActivity
import app.android.seven.offers.view.activity.LoyaltyActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OffersFragment : Hilt_OffersFragment(R.layout.fragment_offers) {

    /**
     * Valid only while the fragment's view exists, so it is used from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentOffersBinding::bind)

    @Inject
    lateinit var analytics: AnalyticsManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as AppCompatActivity).supportActionBar?.title =
            getString(app.android.seven.base.R.string.general_offers)

        setBonusAndLoyaltyHolder()
    }

    // Loyalty entry is hidden; only the bonus entry is shown
    private fun setBonusAndLoyaltyHolder() {
        binding.bonusHolder.setOnClickListener {
            // simpleName is nullable, so logging is skipped when there is no name, but navigation
            // still happens.
            BonusActivity::class.simpleName?.let {
                analytics.logUserProfileBonusItemClick(it.formatActivityNameForAnalytics())
            }
            startActivity(Intent(activity, BonusActivity::class.java))
        }
        // Uses the same bonus-item analytics event as the bonus row, told apart only by the
        // activity name.
        binding.loyaltyHolder.setOnClickListener {
            LoyaltyActivity::class.simpleName?.let {
                analytics.logUserProfileBonusItemClick(it.formatActivityNameForAnalytics())
            }
            startActivity(Intent(activity, LoyaltyActivity::class.java))
        }
        // The listener stays attached, but a gone row cannot be tapped.
        binding.loyaltyHolder.isGone = true
    }
}
