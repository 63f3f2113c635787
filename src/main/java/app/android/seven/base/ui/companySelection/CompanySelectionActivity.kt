/*
 * Screen that compares the company the player taps with the one already stored, and acts only when
 * they differ. onCreate reads the current choice from the injected SharedPreferences and the
 * destination page from the intent. It then passes both to selectCompany through the screen's
 * callback. CompanySelectionScreen draws a back icon and one CompanyCard per company, with tax
 * rows built from paired string arrays.
 */
package app.android.seven.base.ui.companySelection

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.ui.component.screen.CompanyCard
import app.android.seven.base.ui.component.screen.CompanySelectionBackIcon
import app.android.seven.base.ui.theme.SportsbookTheme

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Lets the player pick the company the app works for. The choice is stored under
 * "is_primary_company"; a new choice starts the app again from its launcher so it boots for that
 * company, and the page given in "destination_page" (e.g. "Register") is saved for the main screen
 * to open afterwards.
 */
@AndroidEntryPoint
class CompanySelectionActivity : Hilt_CompanySelectionActivity() {

    /**
     * Filled by injection before the body of onCreate runs, which reads it straight away.
     */
    @Inject lateinit var sharedPreference: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Defaults to true, so with no stored choice the primary company counts as selected.
        val isPrimaryCompany = sharedPreference.getBoolean("is_primary_company", true)
        // May be null; selectCompany then stores an empty string in its place.
        val destinationPage = intent.getStringExtra("destination_page")
        setContent {
            SportsbookTheme {
                CompanySelectionScreen(
                    isPrimaryCompany = isPrimaryCompany,
                    onBackAction = { finish() },
                    onCompanySelected = { isPrimary -> selectCompany(isPrimaryCompany, isPrimary, destinationPage) }
                )
            }
        }
    }

    private fun selectCompany(current: Boolean, selected: Boolean, destinationPage: String?) {
        // Example: current is true and the primary card is tapped, so selected is true. Nothing is
        // written and the screen just closes.
        if (current == selected) {
            finish()
            return
        }
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new values before the restart below begins.
        sharedPreference.edit()
            .putBoolean("is_primary_company", selected)
            .putString("destination_page", destinationPage.orEmpty())
            .apply()
        // The launcher activity is started in a fresh task, so the app boots again for the chosen
        // company.
        packageManager.getLaunchIntentForPackage(packageName)?.component?.let { launcher ->
            startActivity(Intent.makeRestartActivityTask(launcher).setPackage(packageName))
        }
        // Reached whether or not a launch intent was found, so without one the choice is saved and
        // the screen only closes.
        finish()
    }
}

@Composable
private fun CompanySelectionScreen(
    isPrimaryCompany: Boolean,
    onBackAction: () -> Unit,
    onCompanySelected: (Boolean) -> Unit,
) {
    // zip pairs each range with the percentage at the same index and stops at the shorter array,
    // so unmatched entries are dropped.
    val primaryTaxes = stringArrayResource(R.array.primary_company_tax_range)
        .zip(stringArrayResource(R.array.primary_company_tax_percentage))
    val secondaryTaxes = stringArrayResource(R.array.secondary_company_tax_range)
        .zip(stringArrayResource(R.array.secondary_company_tax_percentage))
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.darkBackground))
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        CompanySelectionBackIcon(
            showBackButton = true,
            interactionSource = remember { MutableInteractionSource() },
            onBackAction = onBackAction
        )
        // isSelected mirrors the stored choice. Tapping either card reports the company it shows:
        // true for primary, false for secondary.
        CompanyCard(
            companyName = stringResource(R.string.primary_company_name),
            fee = stringResource(R.string.primary_company_fee),
            taxes = primaryTaxes,
            isPrimaryCompany = true,
            showProgress = true,
            isSelected = isPrimaryCompany,
            modifier = Modifier.padding(horizontal = 16.dp),
            onCompanyChange = { onCompanySelected(true) }
        )
        CompanyCard(
            companyName = stringResource(R.string.secondary_company_name),
            fee = stringResource(R.string.secondary_company_fee),
            taxes = secondaryTaxes,
            isPrimaryCompany = false,
            showProgress = true,
            isSelected = !isPrimaryCompany,
            modifier = Modifier.padding(horizontal = 16.dp),
            onCompanyChange = { onCompanySelected(false) }
        )
    }
}
