/*
 * Hosts the UIS self-exclusion screen: a view-bound toolbar and one Compose screen fed by three
 * state flows of UisSelfExclusionViewModel (the exclusion itself, the form input and the bottom
 * sheet). Every form event is forwarded to a view model method. Saving takes two steps: the save
 * tap only opens a confirmation dialog, and saveUisSelfExclusion runs only from that dialog's
 * confirm action.
 */
package app.android.seven.usermodule.view.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import app.android.seven.base.R
import app.android.seven.piramida.R as AppR
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.setAppLanguage
import app.android.seven.usermodule.databinding.ActivityUisSelfExclusionBinding
import app.android.seven.usermodule.view.ui.selfexclusion.UisSelfExclusionScreen
import app.android.seven.usermodule.viewmodel.UisSelfExclusionViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

/**
 * UIS self-exclusion: shows the active exclusion or the form for a new one.
 */
@AndroidEntryPoint
class UisSelfExclusionActivity : Hilt_UisSelfExclusionActivity() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Injected separately from the stored language preference and passed to the screen unchanged.
     */
    @Inject
    lateinit var language: String

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityUisSelfExclusionBinding.inflate(layoutInflater) }

    private val viewModel: UisSelfExclusionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Falls back to "bs" when the preference is absent, and is applied before the layout is
        // inflated.
        setAppLanguage(sharedPreferences.getString("language", "bs") ?: "bs")
        setContentView(binding.root)
        setToolbar()
        binding.composeView.setContent {
            SportsbookTheme {
                val uisSelfExclusionState by viewModel.uisSelfExclusionState.collectAsState()
                val inputState by viewModel.newUisSelfExclusionInputState.collectAsState()
                val bottomSheetState by viewModel.bottomSheetState.collectAsState()
                // Tapping save hides the keyboard and opens the confirmation dialog; the exclusion
                // is saved only when the dialog's confirm action calls saveUisSelfExclusion.
                UisSelfExclusionScreen(
                    language = language,
                    uisSelfExclusionState = uisSelfExclusionState,
                    inputState = inputState,
                    bottomSheetState = bottomSheetState,
                    onOpenBottomSheet = viewModel::openSheetDialog,
                    onUserSelectedExclusionPeriod = viewModel::onUserSelectedExclusionPeriod,
                    onUserEnteredCustomDateUntil = viewModel::onUserEnteredCustomDateUntil,
                    onValidateUserEnteredCustomDateUntil = viewModel::onValidateUserEnteredCustomDateUntil,
                    onClearDateUntilErrorMessage = viewModel::clearDateUntilErrorMessage,
                    onUserEnteredPassword = viewModel::onUserEnteredPassword,
                    onUserCheckedTerms = viewModel::onUserCheckedTerms,
                    onSaveTap = {
                        hideKeyboard()
                        viewModel.showSaveConfirmationDialog()
                    },
                    onConfirmSave = viewModel::saveUisSelfExclusion,
                    onDismissConfirmation = viewModel::dismissSaveConfirmationDialog,
                    onCancelExclusion = viewModel::cancelUisSelfExclusion,
                    resetStateErrors = viewModel::resetStateErrors,
                )
            }
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.tbGlobalSelfExclusion)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(AppR.string.general_uis_self_exclusion)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The keyboard is hidden before leaving, as it is on save.
            hideKeyboard()
            finish()
            return true
        }
        return false
    }
}
