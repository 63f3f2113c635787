/*
 * Design-time preview of AmountInputField with fixed sample values and no keyboard controller; the
 * empty onAmountChange ignores edits, so the text stays "50".
 */
package app.android.seven.bank.view.ui.fastDeposit

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun AmountInputFieldPreview() {
    // isAmountValid is false while "50" lies inside 10.0 to 500.0, so the flag alone decides the
    // invalid look shown.
    AmountInputField(
        amount = "50",
        onAmountChange = { },
        isAmountValid = false,
        minAmount = 10.0,
        maxAmount = 500.0,
        currency = "EUR",
        null,
    )
}
