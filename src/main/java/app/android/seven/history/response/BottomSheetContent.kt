/*
 * Models the possible contents of a bottom sheet as a sealed set of variants, so a when over
 * BottomSheetContent can cover every case, and each variant carries only the data its own sheet
 * needs.
 */
package app.android.seven.history.response

import app.android.seven.calendar.util.DateSelection
import app.android.seven.data.response.GameFilterItem
import app.android.seven.history.util.CashOutOddChangeOption
import app.android.seven.history.util.TicketStatusFilterType

sealed class BottomSheetContent {

    /**
     * Variant with no data, shared as a single instance.
     */
    object InitialSheetContent : BottomSheetContent()

    data class GameFilterSheetContent(
        val sportFilterList: List<GameFilterItem>,
        val virtualGameFilterList: List<GameFilterItem>
    ) : BottomSheetContent()

    data class TicketFilterSheetContent(
        val dateSelection: DateSelection,
        val timeFilters: List<Int>,
        val selectedTicketTypeList: List<TicketStatusFilterType>
    ) : BottomSheetContent()

    data class CashOutSettingSheetContent(
        val isTwoStepsVerificationActive: Boolean,
        val cashOutOddChangeOption: CashOutOddChangeOption
    ) : BottomSheetContent()
}
