/*
 * Preview of the card selector header, drawn with expanded true so the up arrow string shows; taps
 * go to an empty callback.
 */
package app.android.seven.bank.view.ui.fastDeposit

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun DropdownHeaderPreview() {
    // The safe calls pass null if the preview data has no card list, but first() throws if that
    // list is empty.
    DropdownHeader(FastDepositData.previewData.cardItemListData?.data?.first(), true, {})
}
