/*
 * Preview of DepositButton with sample values. activeCard is remembered as true, so the button
 * draws its text label rather than the progress indicator.
 */
package app.android.seven.bank.view.ui.fastDeposit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun DepositButtonPreview() {
    val activeCard = remember { mutableStateOf(true) }
    // isEnable is false even with amount and cvc filled, so this shows the disabled button.
    DepositButton(
        isEnable = false,
        amount = "100",
        cvc = "123",
        isActive = activeCard,
        onDepositClick = {}
    )
}
