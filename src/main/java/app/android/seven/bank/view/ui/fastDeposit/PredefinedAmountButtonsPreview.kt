/*
 * Preview of the preset amount row with three sample amounts; isCvcVisible true enables every
 * button, and the empty callback ignores picks.
 */
package app.android.seven.bank.view.ui.fastDeposit

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun PredefinedAmountButtonsPreview() {
    // Amounts are strings, so they match the string amount the other inputs take.
    val predefinedAmounts = listOf("20", "50", "100")
    PredefinedAmountButtons(
        predefinedAmounts = predefinedAmounts,
        isCvcVisible = true,
        onAmountSelected = {}
    )
}
