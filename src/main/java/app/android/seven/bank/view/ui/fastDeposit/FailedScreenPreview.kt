/*
 * Preview of the failure state; with 0 as the message id, FailedScreen skips the detail text.
 */
package app.android.seven.bank.view.ui.fastDeposit

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview only; renders FailedScreen with 0 and a no-op callback, so nothing happens on
 * interaction.
 */
@Preview
@Composable
private fun FailedScreenPreview() {
    FailedScreen(0) {}
}
