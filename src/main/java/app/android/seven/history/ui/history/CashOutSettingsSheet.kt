/*
 * Shows a bottom-sheet form for cash-out settings: a confirmation switch and two radio rows for
 * how odds changes are accepted. The incoming values only seed local Compose state, so toggling
 * and selecting edit a draft that the caller never sees until Apply is pressed. Apply hands the
 * draft to saveCashOutSettingAction and then calls closeCashOutSettingAction, in that order; Close
 * calls only the close callback, so the draft is dropped. A preview renders the sheet with sample
 * values inside the app theme.
 */
package app.android.seven.history.ui.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.ui.component.text.PrimaryLargeText
import app.android.seven.base.ui.component.text.PrimaryNormalText
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.ui.component.view.CloseApplyBottomView
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.history.ui.component.view.BottomSheetShel
import app.android.seven.history.util.CashOutOddChangeOption

@Composable
fun CashOutSettingsSheet(
    autoAcceptCashOutConfirmation: Boolean,
    cashOutOddChangeOption: CashOutOddChangeOption,
    saveCashOutSettingAction:  (
        autoConfirmCashOutEvents: Boolean,
        autoAcceptCashOutChanges: CashOutOddChangeOption,
    ) -> Unit,
    closeCashOutSettingAction: () -> Unit,
) {
    // remember has no key, so the parameters are read only on first composition; if the caller
    // later passes different values while the sheet stays composed, the draft keeps the old ones.
    var isSwitched by remember { mutableStateOf(autoAcceptCashOutConfirmation) }
    var selectedSetting by remember { mutableStateOf(cashOutOddChangeOption) }
    // A row's position in this array is compared directly with CashOutOddChangeOption.id, so the
    // label order must match the option ids or the wrong radio lights up.
    val mRadioOptions = arrayOf(
        stringResource(id = R.string.accept_any_changes_for_cash_out),
        stringResource(id = R.string.accept_higher_changes_for_cash_out)
    )
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        BottomSheetShel(header = stringResource(id = R.string.cash_out_title)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    PrimaryNormalText(text = stringResource(id = R.string.confirmation))
                    SecondaryNormalText(text = stringResource(id = R.string.aditional_confirmation))
                }
                // Only flips the local draft; nothing is reported upward until Apply.
                Switch(
                    checked = isSwitched,
                    onCheckedChange = { isSwitched = it },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = colorResource(id = R.color.colorAccent),
                        checkedTrackColor = colorResource(id = R.color.colorAccent_30),
                        checkedBorderColor = colorResource(id = R.color.colorAccent)
                    )
                )
            }
        }
        // A 1dp full-width line in the darkInput colour that separates the switch section from the
        // radio rows.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(id = R.color.darkInput))
        )
        // Example trace: with HIGHER_CHANGES selected, tapping that same row hits the first branch
        // and yields NONE, while tapping the other row yields whichever option owns that index.
        mRadioOptions.forEachIndexed { index, item ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = (selectedSetting.id == index),
                        onClick = {
                            // Tapping the already selected option clears the selection
                            selectedSetting = when (index) {
                                // Checked first, so tapping the currently selected row always
                                // clears the selection, even when that index also equals
                                // ANY_CHANGES.id.
                                selectedSetting.id -> {
                                    CashOutOddChangeOption.NONE
                                }
                                CashOutOddChangeOption.ANY_CHANGES.id -> {
                                    CashOutOddChangeOption.ANY_CHANGES
                                }
                                else -> {
                                    // Every index that is neither the current selection nor
                                    // ANY_CHANGES.id falls through to HIGHER_CHANGES, so an added
                                    // third label would also map here.
                                    CashOutOddChangeOption.HIGHER_CHANGES
                                }
                            }
                        },
                        role = Role.RadioButton
                    )
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // onClick is null so the tap is handled once by the row's selectable modifier,
                // which also supplies the RadioButton role for accessibility.
                RadioButton(
                    selected = (selectedSetting.id == index),
                    onClick = null,
                    colors = RadioButtonDefaults.colors(selectedColor = colorResource(id = R.color.colorAccent))
                )
                Spacer(modifier = Modifier.width(10.dp))
                PrimaryLargeText(text = item)
            }
        }
        // The draft values go to the caller before the sheet is closed; Close skips saving
        // entirely.
        CloseApplyBottomView(saveAction = {
            saveCashOutSettingAction(isSwitched, selectedSetting)
            closeCashOutSettingAction()
        }, closeAction = closeCashOutSettingAction)
    }
}

@Preview(showBackground = true)
@Composable
fun CashOutSettingsScreenPreview() {
    SportsbookTheme {
        // Sample inputs with the switch on and the higher-changes option preselected; both
        // callbacks do nothing.
        CashOutSettingsSheet(
            autoAcceptCashOutConfirmation = true,
            cashOutOddChangeOption = CashOutOddChangeOption.HIGHER_CHANGES,
            saveCashOutSettingAction = { _, _ -> },
            closeCashOutSettingAction = {})
    }
}
