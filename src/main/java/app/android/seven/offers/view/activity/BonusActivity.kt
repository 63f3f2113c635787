/*
 * Shows the player's selected bonuses and lets them activate a new bonus by entering a code.
 * onCreate sets up the toolbar, the list adapter, the apply button and a text watcher that clears
 * the field error. It then subscribes to the view model's bonusState and asks it to load the
 * selected bonuses. Each state first hides the progress overlay, and the when block then shows
 * loading, a snackbar, the empty view or the list. Tapping a list item opens
 * SelectedBonusDetailsActivity with the item's link and name as extras.
 */
package app.android.seven.offers.view.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.base.R
import app.android.seven.base.util.errorSnackbar
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.successSnackbarSimple
import app.android.seven.offers.databinding.ActivityBonusBinding
import app.android.seven.offers.view.adapter.SelectedBonusAdapter
import app.android.seven.offers.viewModel.BonusState
import app.android.seven.offers.viewModel.BonusViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class BonusActivity : Hilt_BonusActivity() {
    private val viewModel: BonusViewModel by viewModels()
    /**
     * NONE skips lazy locking, which holds here because every access is on the main thread;
     * setContentView touches it first, so later references share one inflated hierarchy.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBonusBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate before the RecyclerView and the observer use it; any earlier access
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var activeBonusesAdapter: SelectedBonusAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        setActivityToolbar()
        activeBonusesAdapter = SelectedBonusAdapter(
            ::onBonusDetailsItemClick
        )
        binding.btnApply.setOnClickListener {
            hideKeyboard()
            // Only null or empty text fails this check, so a code of spaces is sent untrimmed.
            if (binding.tietActivationCode.text.isNullOrEmpty()) {
                binding.tilActivationCode.error = getString(R.string.general_required_field)
            } else {
                // The result is handled by the observer's BonusActivationSuccess and
                // BonusActivationError branches.
                viewModel.activateBonus(binding.tietActivationCode.text.toString())
            }
        }
        binding.rvSelectedBonuses.also {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.adapter = activeBonusesAdapter
        }
        binding.tietActivationCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters inserted, so deleting text (count 0) leaves
                // the required-field error showing and typing or pasting clears it.
                if (count != 0) {
                    binding.tilActivationCode.error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun afterTextChanged(s: Editable?) = Unit
        })
        initializeViewModelData()
        viewModel.loadSelectedBonuses()
    }
 /**
  * The up arrow enabled in setActivityToolbar arrives as android.R.id.home and acts as back.
  */
 override   fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * The extra keys are plain string literals, so the receiving screen must look up exactly
     * "playerBonusUuid" and "option".
     */
    private fun onBonusDetailsItemClick(bonusDetailsLink: String, bonusName: String) {
        startActivity(
            Intent(
                this,
                SelectedBonusDetailsActivity::class.java
            ).putExtra("playerBonusUuid", bonusDetailsLink)
                .putExtra("option", bonusName)
        )
    }

    private fun setActivityToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.general_ticket_bonus)
        }
    }

    private fun initializeViewModelData() {
        viewModel.bonusState.observe(this) { state ->
            binding.progressBarHolder.visibility = View.GONE
            when (state) {
                is BonusState.Loading -> binding.progressBarHolder.visibility = View.VISIBLE
                is BonusState.Error -> errorSnackbar(state.message.ifBlank { getString(R.string.something_went_wrong_message) })
                is BonusState.Bonuses -> {
                    // An empty result shows the empty view and hides the list; a later result with
                    // items (a bonus just activated) shows the list again.
                    if (state.selectedBonuses.isEmpty()) showEmptyListView()
                    else {
                        binding.tvEmptyView.visibility = View.GONE
                        binding.rvSelectedBonuses.visibility = View.VISIBLE
                        activeBonusesAdapter.submitList(state.selectedBonuses)
                    }
                }

                is BonusState.NoInternet -> showNoInternetMessage()
                is BonusState.BonusActivationSuccess -> successSnackbarSimple(getString(R.string.bonus_activated_successfully))
                is BonusState.BonusActivationError -> handleBonusActivationMessage(state)
            }
        }
    }

    /**
     * Uses the same blank-message fallback as the Error branch so the snackbar never shows empty
     * text.
     */
    private fun handleBonusActivationMessage (state: BonusState.BonusActivationError) {
        if (state.bonusActivationMessage.isBlank()) {
            errorSnackbar(getString(R.string.something_went_wrong_message))
        } else {
            errorSnackbar(state.bonusActivationMessage)
        }
    }

    /**
     * The indefinite snackbar stays until it is dismissed or its action is tapped, which opens the
     * system Wi-Fi settings.
     */
    private fun showNoInternetMessage() {
        snackbar(
            getString(R.string.general_volley_no_connection),
            Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(
                getString(R.string.general_settings)
            ) {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }

    /**
     * The empty view and the list are toggled as a pair so only one shows; the adapter keeps any
     * items it already holds.
     */
    private fun showEmptyListView() {
        binding.tvEmptyView.visibility = View.VISIBLE
        binding.rvSelectedBonuses.visibility = View.GONE
    }
}
