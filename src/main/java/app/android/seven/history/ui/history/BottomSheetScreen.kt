/*
 * Shows the history modal bottom sheet and fills it from a state that holds a sheet type and its
 * content. Only when the type and the content's class agree does it draw the game list, the ticket
 * period and status filter, or the cash-out settings; any other pairing shows a 1 dp spacer.
 * Filter choices stay in local Compose state until applied. They leave through callbacks: a game
 * tap sends the item name, and applying the ticket filter sends the date range, the chosen
 * statuses and a formatted label. Every close path ends in onDismiss.
 */
package app.android.seven.history.ui.history

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SheetState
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
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.ui.component.text.PrimaryLargeText
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.ui.component.view.CloseApplyBottomView
import app.android.seven.calendar.util.DateSelection
import app.android.seven.data.response.GameFilterItem
import app.android.seven.history.response.BottomSheetContent
import app.android.seven.history.response.ModalBottomSheetState
import app.android.seven.history.ui.component.view.BottomSheetShel
import app.android.seven.history.util.BottomSheetType
import app.android.seven.history.util.CashOutOddChangeOption
import app.android.seven.history.util.TicketStatusFilterType

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The history bottom sheet; its content follows the requested sheet type: the game list, the
 * ticket filter or the cash-out settings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetScreen(
    bottomSheetState: ModalBottomSheetState,
    sheetState: SheetState,
    saveCashOutSettingAction: (Boolean, CashOutOddChangeOption) -> Unit,
    saveTicketFilterSelection: (DateSelection, List<TicketStatusFilterType>, String) -> Unit,
    onDismiss: () -> Unit,
    onGameClickListener: (String) -> Unit,
    language: String
) {
    // An empty dragHandle lambda means no handle is drawn. Tapping the scrim or swiping the sheet
    // away calls onDismiss, and the sheet stays clear of the status and navigation bars.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        containerColor = colorResource(id = R.color.bet_btn_normal),
        scrimColor = colorResource(id = R.color.transparent_dialog_65),
        dragHandle = { }
    ) {
        val content = bottomSheetState.bottomSheetContent
        // Each branch checks the type and smart-casts the content, so its fields can be read. A
        // mismatched pair, such as TICKET_FILTER with game content, falls to the else branch and
        // draws only the 1 dp spacer.
        when {
            bottomSheetState.bottomSheetType == BottomSheetType.GAME_FILTER &&
                    content is BottomSheetContent.GameFilterSheetContent -> GameFilterSheet(
                sportFilterList = content.sportFilterList,
                virtualGameFilterList = content.virtualGameFilterList,
                onGameClickListener = onGameClickListener
            )

            bottomSheetState.bottomSheetType == BottomSheetType.TICKET_FILTER &&
                    content is BottomSheetContent.TicketFilterSheetContent -> TicketFilterSheet(
                dateSelection = content.dateSelection,
                timeFilters = content.timeFilters,
                selectedTicketTypeList = content.selectedTicketTypeList,
                saveTicketFilterSelection = saveTicketFilterSelection,
                close = onDismiss,
                language = language
            )

            // The cash-out sheet gets the stored flag, the odd-change option and the save
            // callback. Its close action is the same onDismiss the scrim uses.
            bottomSheetState.bottomSheetType == BottomSheetType.CASH_OUT_SETTINGS &&
                    content is BottomSheetContent.CashOutSettingSheetContent -> CashOutSettingsSheet(
                autoAcceptCashOutConfirmation = content.isTwoStepsVerificationActive,
                cashOutOddChangeOption = content.cashOutOddChangeOption,
                saveCashOutSettingAction = saveCashOutSettingAction,
                closeCashOutSettingAction = onDismiss
            )

            else -> Spacer(modifier = Modifier.height(1.dp))
        }
    }
}

/**
 * Stacks up to two sections, one per list, and an empty list drops its header too. With both lists
 * empty the column is blank.
 */
@Composable
private fun GameFilterSheet(
    sportFilterList: List<GameFilterItem>,
    virtualGameFilterList: List<GameFilterItem>,
    onGameClickListener: (String) -> Unit,
) {
    // One scroll state covers both sections, so the sheet scrolls as a whole when the lists are
    // taller than it.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        if (sportFilterList.isNotEmpty()) {
            BottomSheetShel(header = stringResource(id = R.string.history_sport_filter_title)) {
                GameFilterList(sportFilterList, onGameClickListener)
            }
        }
        if (virtualGameFilterList.isNotEmpty()) {
            BottomSheetShel(header = stringResource(id = R.string.history_filter_sport)) {
                GameFilterList(virtualGameFilterList, onGameClickListener)
            }
        }
    }
}

/**
 * Draws one tappable row per item, 2 dp apart, and a selected item gets the darker background. A
 * tap reports the item's name, while the row shows its title. Selection is not changed here, so
 * the highlight moves only when the caller passes new items.
 */
@Composable
private fun GameFilterList(
    list: List<GameFilterItem>,
    onGameClickListener: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        // The padding comes after background and clickable, so the colour and the tap area cover
        // the whole row, padding included.
        list.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        colorResource(
                            id = if (item.isSelected) R.color.darkBackgroundDarker_30 else R.color.darkCardBackground
                        ),
                        RoundedCornerShape(4.dp)
                    )
                    .clickable { onGameClickListener(item.name) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PrimaryLargeText(text = item.title)
            }
        }
    }
}

/**
 * Period and status filter of the ticket list. The period is one of the day counts offered,
 * ending today; no status selected means every status.
 */
@Composable
private fun TicketFilterSheet(
    dateSelection: DateSelection,
    timeFilters: List<Int>,
    selectedTicketTypeList: List<TicketStatusFilterType>,
    saveTicketFilterSelection: (DateSelection, List<TicketStatusFilterType>, String) -> Unit,
    close: () -> Unit,
    language: String
) {
    // remember has no keys, so the first dateSelection and status list passed in are kept while
    // this sheet is shown. Edits stay local, and only Apply hands them out; Close leaves
    // saveTicketFilterSelection uncalled.
    var selectedDays by remember { mutableStateOf(dateSelection.daysBeforeToday) }
    // Replaced, never mutated, on each toggle, so every change is a new state value and the
    // checkboxes recompose.
    var selectedTypes by remember { mutableStateOf(selectedTicketTypeList) }
    val daysLabel = stringResource(id = R.string.general_days)

    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        BottomSheetShel(header = stringResource(id = R.string.general_date_range)) {
            Column {
                // One radio row per offered day count. The whole row is the selectable target with
                // the radio role, and the RadioButton's onClick is null so it does not take taps
                // on its own. Only one value can be chosen at a time.
                timeFilters.forEach { days ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectable(
                                selected = selectedDays == days,
                                onClick = { selectedDays = days },
                                role = Role.RadioButton
                            )
                            .padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(
                            selected = selectedDays == days,
                            onClick = null,
                            colors = RadioButtonDefaults.colors(selectedColor = colorResource(id = R.color.colorAccent))
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        // The label is the count followed by the localized days string, e.g. 7 and
                        // that word.
                        PrimaryLargeText(text = "$days $daysLabel")
                    }
                }
            }
        }
        BottomSheetShel(header = stringResource(id = R.string.general_bet_filter)) {
            Column {
                // Lists every status in the enum's declared order. A row is checked when its
                // status is in selectedTypes, and an empty set means all statuses.
                TicketStatusFilterType.entries.forEach { type ->
                    val checked = type in selectedTypes
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // List minus and plus build a new list. Plus appends, so the saved
                                // list follows tap order, not enum order, and the checked test
                                // keeps a status from being added twice.
                                selectedTypes = if (checked) selectedTypes - type else selectedTypes + type
                            }
                            .padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // onCheckedChange is null so the row's clickable is the only tap handler,
                        // as with the radio rows.
                        Checkbox(
                            checked = checked,
                            onCheckedChange = null,
                            colors = CheckboxDefaults.colors(checkedColor = colorResource(id = R.color.colorAccent))
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        SecondaryNormalText(text = stringResource(id = type.title))
                    }
                }
            }
        }
        // The period always ends today. A positive day count N starts N − 1 days back, so both
        // ends count: 7 days on day D runs from D − 6 to D. With 0 or fewer days it uses the
        // passed startDate, or today when that is null. The label is one date when start equals
        // end (e.g. 1 day), or else "start - end", using the day and short month pattern for the
        // given language code. The callback runs before close().
        CloseApplyBottomView(
            saveAction = {
                val endDate = LocalDate.now()
                val startDate = if (selectedDays > 0) endDate.minusDays((selectedDays - 1).toLong())
                else dateSelection.startDate ?: endDate
                val formatter = DateTimeFormatter.ofPattern("d MMM", Locale(language))
                val info = if (startDate == endDate) endDate.format(formatter)
                else "${startDate.format(formatter)} - ${endDate.format(formatter)}"
                saveTicketFilterSelection(DateSelection(startDate, endDate), selectedTypes, info)
                close()
            },
            closeAction = close
        )
    }
}
