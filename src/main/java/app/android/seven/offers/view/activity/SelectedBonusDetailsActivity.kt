/*
 * Shows the details of one activated bonus. onCreate reads a player bonus UUID and an option from
 * the launching intent and passes them to the view model. The view model's state LiveData drives
 * the screen: Loading shows the progress holder, Error and NoInternet show indefinite snackbars,
 * and Success fills three value fields and a transaction list. The observer is registered before
 * the request is made, and LiveData hands the latest state to the activity while it is started.
 */
package app.android.seven.offers.view.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.seven.base.R
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.snackbar
import app.android.seven.offers.databinding.ActivitySelectedBonusDetailsBinding
import app.android.seven.offers.response.Goal
import app.android.seven.offers.view.adapter.TransactionAdapter
import app.android.seven.offers.viewModel.BonusDetailsState
import app.android.seven.offers.viewModel.BonusDetailsViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SelectedBonusDetailsActivity : Hilt_SelectedBonusDetailsActivity() {
    /**
     * The binding is inflated on first use, which is setContentView in onCreate. NONE skips
     * locking, so it must only be touched from the main thread.
     */
    private val binding: ActivitySelectedBonusDetailsBinding by lazy(LazyThreadSafetyMode.NONE) { ActivitySelectedBonusDetailsBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<BonusDetailsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        setToolbarTitle()
        initializeViewModelData()
        // If either extra is missing, no request is made and the layout stays as inflated.
        val playerBonusUuid = intent.getStringExtra("playerBonusUuid")
        val option = intent.getStringExtra("option")
        if (playerBonusUuid != null && option != null) viewModel.getActivatedBonusDetails(playerBonusUuid, option)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow has this id because onCreate enables home-as-up, and it is
        // handled like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initializeViewModelData() = viewModel.bonusDetailsState.observe(this) { state ->
        binding.progressBarHolder.visibility = View.GONE
        when (state) {
            is BonusDetailsState.Error -> onError(state.message)
            is BonusDetailsState.NoInternet -> noInternet()
            is BonusDetailsState.Success -> showActivatedBonusDetails(state.activatedBonusGoal)
            is BonusDetailsState.Loading -> binding.progressBarHolder.visibility = View.VISIBLE
        }
    }

    private fun setToolbarTitle() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.general_bonus)
    }

    /**
     * An indefinite snackbar stays until dismissed, and its action opens the system Wi-Fi settings
     * screen.
     */
    private fun noInternet() = this.snackbar(getString(R.string.general_volley_no_connection), Snackbar.LENGTH_INDEFINITE) {
        setAction(getString(R.string.general_settings)) { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
    }

    private fun onError(message: String) {
        // The first child of the content frame is the binding root that setContentView added, so
        // the snackbar is anchored to this screen's layout.
        val parentView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        snackbar(parentView, message, Snackbar.LENGTH_INDEFINITE) { setAction(getString(R.string.general_ok)) { } }
    }

    private fun showActivatedBonusDetails(goal: Goal) {
        binding.tvActivationValue.text = String.format("%s", goal.bonusValue.numberFormatter())
        binding.tvWithdravalValue.text = String.format("%s", goal.currentStakeProgress.numberFormatter())
        binding.tvTotalStakeValue.text = String.format("%s", goal.stakeRequiredLeft.numberFormatter())
        binding.rvBonusInfo.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // A null transaction list becomes an empty list, so the adapter never gets null.
            adapter = TransactionAdapter(goal.transactions ?: arrayListOf())
        }
    }
}
