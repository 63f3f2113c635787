/*
 * Preview of CvcInputField with sample digits, an empty change callback and no keyboard
 * controller.
 */
package app.android.seven.bank.view.ui.fastDeposit

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun CvcInputFieldPreview() {
    // With isCvcVisible false, this preview shows the field's hidden-CVC state.
    CvcInputField(
        cvc = "123",
        onCvcChange = { },
        isCvcVisible = false,
        null
    )
}
