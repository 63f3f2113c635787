/*
 * Preview of the open card list built from FastDepositData.previewData with its first card
 * selected. The new card callback does nothing, and expanded is left to CardItemDataList's own
 * remembered default of true.
 */
package app.android.seven.bank.view.ui.fastDeposit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun CardItemDataListPreview() {
    val onSelectDepositCard: () -> Unit = {}
    // The !! makes the preview fail to render if cardItemListData is null in the preview data.
    val listOptions = FastDepositData.previewData.cardItemListData!!.data
    // remember keeps the selected card across recompositions, so a selection made in interactive
    // preview survives redraws.
    val itemSelected = remember { mutableStateOf<app.android.seven.bank.response.TelnozaCseCardItem?>(FastDepositData.previewData.cardItemListData!!.data.first()) }
    CardItemDataList(onSelectDepositCard, listOptions, itemSelected)
}
