/*
 * Hosts the account limits screens in one activity: a view-bound toolbar on top and a Compose
 * navigation host below it that switches between the limits list and the new limit form. All four
 * UI states come from AccountLimitsViewModel as state flows collected in composition. The
 * composition hands its NavController to the activity through a field, which the Up button uses to
 * go back inside the host before closing the activity. A destination listener keeps the toolbar
 * title in step with the shown screen.
 */
package app.android.seven.usermodule.view.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.setAppLanguage
import app.android.seven.usermodule.databinding.ActivityAccountLimitsBinding
import app.android.seven.usermodule.util.AccountLimitsDestinations
import app.android.seven.usermodule.view.ui.limits.SetupAccountLimitsNavHost
import app.android.seven.usermodule.viewmodel.AccountLimitsViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

/**
 * Account limits: the list of the user's limits and the form for a new one, both Compose screens
 * on one navigation host.
 */
@AndroidEntryPoint
class AccountLimitsActivity : Hilt_AccountLimitsActivity() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Lazy without locking, since only the main thread touches it; the first access inflates the
     * layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAccountLimitsBinding.inflate(layoutInflater) }

    private val viewModel: AccountLimitsViewModel by viewModels()

    /**
     * Non-null only while the composition is active; the DisposableEffect below sets and clears
     * it.
     */
    private var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Uses the stored language, or "bs" when none is stored. It is applied before the layout
        // is set, so the toolbar and the screens use it.
        setAppLanguage(sharedPreferences.getString("language", "bs") ?: "bs")
        setContentView(binding.root)
        setToolbar()
        binding.composeView.setContent {
            SportsbookTheme {
                val navHostController = rememberNavController()
                val accountLimitsState by viewModel.getAccountLimitsState().collectAsState()
                val newAccountLimitState by viewModel.getNewAccountLimitState().collectAsState()
                val newAccountLimitInputState by viewModel.getNewAccountLimitInputState().collectAsState()
                val bottomSheetState by viewModel.getBottomSheetState().collectAsState()

                // The toolbar title follows the screen shown on the navigation host.
                DisposableEffect(navHostController) {
                    navController = navHostController
                    // Adding the listener reports the current destination at once, so the title is
                    // right from the start. Any route other than the new limit form shows the list
                    // title.
                    val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                        supportActionBar?.title = getString(
                            if (destination.route == AccountLimitsDestinations.ADD_NEW_LIMIT.route) {
                                R.string.general_add_new_account_limit
                            } else {
                                R.string.general_account_limits
                            }
                        )
                    }
                    navHostController.addOnDestinationChangedListener(listener)
                    onDispose {
                        navHostController.removeOnDestinationChangedListener(listener)
                        // Clearing the reference makes Up fall back to finish once the host is
                        // gone.
                        navController = null
                    }
                }

                SetupAccountLimitsNavHost(
                    navController = navHostController,
                    viewModel = viewModel,
                    accountLimitsState = accountLimitsState,
                    newAccountLimitState = newAccountLimitState,
                    newAccountLimitInputState = newAccountLimitInputState,
                    bottomSheetState = bottomSheetState,
                )
            }
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.tbAccountLimits)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.general_account_limits)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The keyboard is closed first, because a field in the form may still have focus.
            hideKeyboard()
            // Up leaves the new limit form first, and only then the screen.
            if (navController?.popBackStack() != true) {
                // A null controller also gives a result that is not true, so the activity
                // finishes.
                finish()
            }
            return true
        }
        return false
    }
}
