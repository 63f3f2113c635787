/*
 * Shows the user's loyalty entries in a list with two tabs that filter them by status. onCreate
 * builds the toolbar and list, adds the tabs, attaches itself to the presenter and then asks it
 * for data. The presenter keeps the full list and the filtered list, and the RecyclerView adapter
 * is built once over presenter.getOldFilteredList(). When data arrives, setLoyaltyList hands it
 * back to the presenter and reapplies the current tab's filter. The presenter then drives the
 * screen through the view callbacks below: list refresh, empty state, loading, and connection or
 * error snackbars.
 */
package app.android.seven.offers.view.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.seven.base.R
import app.android.seven.base.util.snackbar
import app.android.seven.offers.databinding.ActivityLoyaltyBinding
import app.android.seven.offers.presenter.LoyaltyPresenter
import app.android.seven.offers.response.Data
import app.android.seven.offers.view.LoyaltyView
import app.android.seven.offers.view.adapter.LoyaltyAdapter
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class LoyaltyActivity : Hilt_LoyaltyActivity<LoyaltyView, LoyaltyPresenter>(), LoyaltyView,
    TabLayout.OnTabSelectedListener {

    /**
     * Inflated on first access; LazyThreadSafetyMode.NONE skips locking because only the main
     * thread touches the views.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoyaltyBinding.inflate(layoutInflater) }

    // ----------------------------------------------------------------------------
    // Lifecycle Methods
    // ----------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Adding the first tab to an empty TabLayout selects it automatically, and the listener is
        // registered only after both tabs exist, so no filter runs before any data is loaded.
        setActivityToolbar()
        setActivityTabs()
        // Attaching before getLoyaltyData ensures the presenter has a view to call back when the
        // result comes in.
        presenter.attachView(this)
        presenter.getLoyaltyData()
    }

    // ----------------------------------------------------------------------------
    // Private Methods
    // ----------------------------------------------------------------------------

    private fun setActivityToolbar() {

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.general_loyalty)

        // The adapter gets the presenter's filtered list at setup, so later changes reach the
        // screen only through notifyPagesDataChanged.
        binding.rvLoyalty.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = LoyaltyAdapter(presenter.getOldFilteredList())
        }
    }

    private fun setActivityTabs() {
        binding.tlLoyaltyTabs.addTab(binding.tlLoyaltyTabs.newTab().setText(resources.getString(R.string.general_active)))
        binding.tlLoyaltyTabs.addTab(binding.tlLoyaltyTabs.newTab().setText(resources.getString(R.string.general_finished)))
        binding.tlLoyaltyTabs.addOnTabSelectedListener(this)
    }

    /**
     * Maps tab position to a status: 0 is "active" and 1 is "inactive". Any other position, such
     * as -1 when no tab is selected, leaves the list unfiltered.
     */
    private fun filterTicketList(tabPosition: Int) {
        if (tabPosition == 0) presenter.filterListByStatus("active")
        if (1 == tabPosition) presenter.filterListByStatus("inactive")
    }

    // ----------------------------------------------------------------------------
    // OnOptionsItemSelected Method
    // ----------------------------------------------------------------------------

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the system back action.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let { filterTicketList(it.position) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    /**
     * Tapping the current tab again does not re-filter.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    // ----------------------------------------------------------------------------
    // Overridden Methods
    // ----------------------------------------------------------------------------


    override fun setEmptyListView(visible: Boolean) {
        // The empty message and the list are never visible at the same time.
        binding.tvEmpty.isVisible = visible
        binding.rvLoyalty.isVisible = visible.not()
    }

    override fun setLoyaltyList(loyaltyList: ArrayList<Data>) {

        presenter.setLoyaltyList(loyaltyList)
        // Reapplying the selected tab's filter keeps the user on their tab after a reload; for
        // example, on tab 1 the fresh data is narrowed to "inactive" entries.
        filterTicketList(binding.tlLoyaltyTabs.selectedTabPosition)
    }

    override fun notifyPagesDataChanged(diffResult: DiffUtil.DiffResult?) {
        // The whole list is redrawn first, and the diff is dispatched only when the presenter
        // supplies one.
        binding.rvLoyalty.adapter?.notifyDataSetChanged()
        diffResult?.dispatchUpdatesTo(binding.rvLoyalty.adapter!!)
    }

    override fun showLoading(loading: Boolean) {
        binding.progressBarHolder.isVisible = loading
    }

    override fun noInternet() {
        // The snackbar is anchored to the first child of the content frame, which is the binding
        // root set in onCreate.
        val view = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        snackbar(
            view,
            getString(R.string.general_volley_no_connection),
            Snackbar.LENGTH_INDEFINITE
        ) { setAction(getString(R.string.general_settings)) { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) } }
    }

    override fun onError(message: String) {
        val view = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        snackbar(view, message, Snackbar.LENGTH_INDEFINITE) {
            // The empty handler means the OK action only dismisses the snackbar.
            setAction(getString(R.string.general_ok)) {}
        }
    }
}
