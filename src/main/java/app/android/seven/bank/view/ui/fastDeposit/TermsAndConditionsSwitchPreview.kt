/*
 * Preview of TermsAndConditionsSwitch in the enabled, accepted state with a no-op toggle callback,
 * so the look of the switch in its on position can be checked in the IDE without running the
 * screen.
 */
package app.android.seven.bank.view.ui.fastDeposit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun TermsAndConditionsSwitchPreview() {
    // Starts accepted so the preview shows the switch in its on position.
    val acceptFastDepositTermsConditions = remember { mutableStateOf(true) }
    TermsAndConditionsSwitch(
        acceptFastDepositTermsConditions = acceptFastDepositTermsConditions,
        isEnable = true,
        onTermsConditionsToggled = {},
    )
}
