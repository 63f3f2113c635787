/*
 * Shows and edits the sport notification settings in a Compose screen driven by
 * SportNotificationsViewModel's state, with every user action bound directly to a view model
 * method. A coroutine tied to the activity's lifecycle watches the view model's finish signal and
 * closes the activity with RESULT_OK when that signal is true. Cancel and Up close the activity
 * without setting a result.
 */
package app.android.seven.usermodule.view.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope

import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.setAppLanguage
import app.android.seven.usermodule.databinding.ActivitySportNotificationsBinding
import app.android.seven.usermodule.view.ui.sportnotifications.SportNotificationsScreen
import app.android.seven.usermodule.viewmodel.SportNotificationsViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.launch

/**
 * Sport notification settings. It finishes with RESULT_OK once the settings are saved, so the
 * caller can confirm the change.
 */
@AndroidEntryPoint
class SportNotificationsActivity : Hilt_SportNotificationsActivity() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySportNotificationsBinding.inflate(layoutInflater) }

    private val viewModel: SportNotificationsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Falls back to "bs" when no language is stored, and is set before the layout is inflated.
        setAppLanguage(sharedPreferences.getString("language", "bs") ?: "bs")
        setContentView(binding.root)
        setToolbar()

        // The collection lasts as long as the activity's lifecycle scope. A false value is
        // ignored, so only a successful save closes the screen.
        lifecycleScope.launch {
            viewModel.finishActivity.collect { saved ->
                if (saved) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }

        binding.composeView.setContent {
            SportsbookTheme {
                val sportNotificationsState by viewModel.sportNotificationsState.collectAsState()
                // Retry simply reloads the data. Cancel finishes without calling setResult, so the
                // caller gets the default cancelled result.
                SportNotificationsScreen(
                    sportNotificationsState = sportNotificationsState,
                    onUpdateTicketResolveNotificationSettings = viewModel::updateTicketResolveNotificationSettings,
                    onUpdateMatchNotificationSettings = viewModel::updateMatchNotificationSettings,
                    onSaveSportNotificationSettings = viewModel::saveSportNotificationSettings,
                    onCollapseExpandSport = viewModel::collapseExpandMatchNotificationsSport,
                    resetSnackBarMessages = viewModel::resetErrorMessage,
                    onRetryAction = viewModel::getSportNotificationsData,
                    onCancelAction = { finish() },
                )
            }
        }
        // The view model outlives a configuration change, so the data is loaded only once.
        if (savedInstanceState == null) {
            viewModel.getSportNotificationsData()
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.tbSportNotifications)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.general_sport_notifications)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Same as cancel: no result is set.
            finish()
            return true
        }
        return false
    }
}
