/*
 * Draws UIS self-exclusion from hoisted state. UisSelfExclusionScreen chooses a spinner,
 * ExclusionForm or ExcludedContent by UisSelfExclusionState. It runs one-shot snackbar effects for
 * the messages a state carries and shows the confirmation dialog while the Exclusion state asks
 * for it. It also hosts one modal sheet whose content, either the period list or the
 * DateUntilSheet calendar, comes from bottomSheetState. No form data is kept here: fields, the
 * checkbox and picks only report through callbacks, and the screen changes only when the caller
 * sends new state. The small field composables at the end draw the form's label, value and divider
 * rows.
 */
package app.android.seven.usermodule.view.ui.selfexclusion

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.piramida.R as AppR
import app.android.seven.base.ui.component.snackbar.ErrorSnackbar
import app.android.seven.base.ui.component.snackbar.SuccessSnackbar
import app.android.seven.base.ui.component.text.PrimaryLargeBoldText
import app.android.seven.base.ui.component.text.PrimaryLargeText
import app.android.seven.base.ui.component.text.PrimaryNormalText
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.util.parseEnteredDateUntil
import app.android.seven.calendar.data.CalendarDay
import app.android.seven.calendar.data.DayPosition
import app.android.seven.calendar.ui.CalendarTitle
import app.android.seven.calendar.ui.FutureDay
import app.android.seven.calendar.ui.MonthHeader
import app.android.seven.calendar.util.atStartOfMonth
import app.android.seven.calendar.util.daysOfWeek
import app.android.seven.calendar.util.daysUntil
import app.android.seven.calendar.util.nextMonth
import app.android.seven.calendar.util.previousMonth
import app.android.seven.calendar.util.yearMonth
import app.android.seven.usermodule.response.UisSelfExclusionBottomSheetContent
import app.android.seven.usermodule.response.UisSelfExclusionBottomSheetState
import app.android.seven.usermodule.response.UisSelfExclusionInputState
import app.android.seven.usermodule.response.UisSelfExclusionState
import app.android.seven.usermodule.util.BottomSheetAction
import app.android.seven.usermodule.util.UisSelfExclusionBottomSheetType
import app.android.seven.usermodule.view.ui.limits.SelectIntervalSheet
import app.android.seven.usermodule.viewmodel.UisConstants

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.launch

/**
 * UIS self-exclusion: the form for a new exclusion while none is active, or the active exclusion
 * with the option to cancel it. All state comes from the caller; every user action is passed back
 * through a callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UisSelfExclusionScreen(
    language: String,
    uisSelfExclusionState: UisSelfExclusionState,
    inputState: UisSelfExclusionInputState,
    bottomSheetState: UisSelfExclusionBottomSheetState,
    onOpenBottomSheet: (UisSelfExclusionBottomSheetType) -> Unit,
    onUserSelectedExclusionPeriod: (String, String) -> Unit,
    onUserEnteredCustomDateUntil: (String) -> Unit,
    onValidateUserEnteredCustomDateUntil: (String) -> Unit,
    onClearDateUntilErrorMessage: () -> Unit,
    onUserEnteredPassword: (String) -> Unit,
    onUserCheckedTerms: (Boolean) -> Unit,
    onSaveTap: () -> Unit,
    onConfirmSave: () -> Unit,
    onDismissConfirmation: () -> Unit,
    onCancelExclusion: () -> Unit,
    resetStateErrors: () -> Unit,
) {
    // Hiding the sheet animates and suspends, so it needs a coroutine. This scope is cancelled
    // when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val errorSnackbarHostState = remember { SnackbarHostState() }
    val successSnackbarHostState = remember { SnackbarHostState() }
    // With partial expansion skipped, the sheet always opens fully and never rests half open.
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Back, scrim taps, swipes, the cancel button and every pick all close the sheet through this
    // one lambda. It hands the sheet state and onOpenBottomSheet to hideBottomSheet.
    val onHideBottomSheet: () -> Unit = {
        scope.launch { hideBottomSheet(onOpenBottomSheet, modalSheetState) }
    }
    // While the sheet is open, back closes the sheet and not the screen.
    BackHandler(enabled = modalSheetState.isVisible) {
        onHideBottomSheet()
    }

    // stringResource can only be read during composition, so both success texts are resolved here
    // for every state, and the effects below only show them. For any state other than Excluded,
    // the argument is an empty string and the text goes unused.
    val activationSuccessMessage = if (uisSelfExclusionState is UisSelfExclusionState.Excluded &&
        uisSelfExclusionState.excludedUntilTimestamp.isEmpty()
    ) {
        stringResource(AppR.string.uis_self_exclusion_permanent_activation_success)
    } else {
        stringResource(
            AppR.string.uis_self_exclusion_activation_success,
            (uisSelfExclusionState as? UisSelfExclusionState.Excluded)?.excludedUntilTimestamp.orEmpty()
        )
    }
    val cancellationSuccessMessage = stringResource(AppR.string.uis_self_exclusion_cancellation_success)

    // Each message is shown once per state that carries it; the error effects clear it afterwards.
    when (uisSelfExclusionState) {
        is UisSelfExclusionState.Exclusion -> {
            if (uisSelfExclusionState.excludingErrorMessage != null) {
                // Effects are keyed on the state and compared with equals. A new state with a
                // different message restarts the snackbar, but an equal one does not. When the
                // message turns null, the if drops the effect and cancels any snackbar it is still
                // showing.
                LaunchedEffect(uisSelfExclusionState) {
                    showExclusionErrorSnackbar(errorSnackbarHostState, uisSelfExclusionState, resetStateErrors)
                }
            }
            if (uisSelfExclusionState.isExclusionCancelledSuccessfully) {
                LaunchedEffect(uisSelfExclusionState) {
                    // The success flags have no reset callback here, so each message shows once
                    // for each distinct state that enters composition with the flag set.
                    showSuccessSnackbarMessage(successSnackbarHostState, cancellationSuccessMessage)
                }
            }
        }

        is UisSelfExclusionState.Excluded -> {
            if (uisSelfExclusionState.errorMessage != null) {
                LaunchedEffect(uisSelfExclusionState) {
                    showExcludedErrorSnackbar(errorSnackbarHostState, uisSelfExclusionState, resetStateErrors)
                }
            }
            if (uisSelfExclusionState.isExclusionSavedSuccessfully) {
                LaunchedEffect(uisSelfExclusionState) {
                    showSuccessSnackbar(successSnackbarHostState, activationSuccessMessage)
                }
            }
        }

        else -> Unit
    }
    if (inputState.dateUntilValidationError != null) {
        // Keyed on the error value, so the same text twice in a row shows only once. If
        // onClearDateUntilErrorMessage clears it in between, this effect is removed and then added
        // again, so the text shows a second time.
        LaunchedEffect(inputState.dateUntilValidationError) {
            showDateUntilErrorSnackbar(errorSnackbarHostState, inputState, onClearDateUntilErrorMessage)
        }
    }

    // Both snackbar hosts sit at the bottom centre of this Box, over the content. The error host
    // comes later, so it draws on top if both show at once.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        when (uisSelfExclusionState) {
            UisSelfExclusionState.Loading -> CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(R.color.secondaryTextColor)
            )

            is UisSelfExclusionState.Exclusion -> ExclusionForm(
                uisSelfExclusionState = uisSelfExclusionState,
                inputState = inputState,
                onOpenBottomSheet = onOpenBottomSheet,
                onUserEnteredCustomDateUntil = onUserEnteredCustomDateUntil,
                onValidateUserEnteredCustomDateUntil = onValidateUserEnteredCustomDateUntil,
                onUserEnteredPassword = onUserEnteredPassword,
                onUserCheckedTerms = onUserCheckedTerms,
                onSaveTap = onSaveTap,
            )

            is UisSelfExclusionState.Excluded -> ExcludedContent(
                uisSelfExclusionState = uisSelfExclusionState,
                onCancelExclusion = onCancelExclusion,
            )
        }

        SuccessSnackbar(
            snackbarHostState = successSnackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
        ErrorSnackbar(
            state = errorSnackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }

    // Composed outside the Box, so it sits over the whole screen. A tap outside or back calls
    // onDismissConfirmation, the same as cancel. After OK, it stays open until the caller clears
    // areConfirmationDataVisible.
    if (uisSelfExclusionState is UisSelfExclusionState.Exclusion && uisSelfExclusionState.areConfirmationDataVisible) {
        AlertDialog(
            onDismissRequest = onDismissConfirmation,
            containerColor = colorResource(R.color.background_dialog),
            title = { PrimaryLargeBoldText(text = stringResource(AppR.string.uis_self_exclusion_title)) },
            text = { PrimaryNormalText(text = stringResource(AppR.string.uis_self_exclusion_activation_confirmation_message)) },
            confirmButton = {
                TextButton(onClick = onConfirmSave) {
                    PrimaryLargeText(text = stringResource(R.string.general_ok))
                }
            },
            dismissButton = {
                TextButton(onClick = onDismissConfirmation) {
                    PrimaryLargeText(text = stringResource(R.string.general_cancel))
                }
            },
        )
    }

    // The sheet is composed only while the state asks for it, so hiding also resets that state.
    if (bottomSheetState.bottomSheetActionType == BottomSheetAction.SHOW) {
        // Swipe-down and scrim taps arrive at onDismissRequest and so at onHideBottomSheet. The
        // empty dragHandle draws no handle.
        ModalBottomSheet(
            onDismissRequest = onHideBottomSheet,
            modifier = Modifier
                .statusBarsPadding()
                .navigationBarsPadding(),
            sheetState = modalSheetState,
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            containerColor = colorResource(id = R.color.bet_btn_normal),
            scrimColor = colorResource(id = R.color.transparent_dialog_65),
            dragHandle = { }
        ) {
            Spacer(modifier = Modifier.height(1.dp))
            // A period pick closes the sheet first, then reports the interval and its label. A
            // date pick is written to the field and validated at once, so the user need not press
            // Done. Any other content type leaves the sheet empty.
            when (val content = bottomSheetState.bottomSheetContent) {
                is UisSelfExclusionBottomSheetContent.ExclusionPeriodBottomSheetContent ->
                    SelectIntervalSheet(
                        intervalList = content.periodList,
                        onIntervalClickListener = { interval, label ->
                            onHideBottomSheet()
                            onUserSelectedExclusionPeriod(interval, label)
                        },
                        onCancelClickListener = onHideBottomSheet,
                        showCancelButton = true
                    )

                is UisSelfExclusionBottomSheetContent.ExclusionDateUntilBottomSheetContent ->
                    DateUntilSheet(
                        language = language,
                        dateUntilInputValue = content.dateUntilInputValue,
                        onDateSelected = { date ->
                            onHideBottomSheet()
                            onUserEnteredCustomDateUntil(date)
                            onValidateUserEnteredCustomDateUntil(date)
                        },
                    )

                else -> Unit
            }
        }
    }
}

/**
 * Scrolls as a whole column, so the terms and the save button stay reachable on short screens or
 * with the keyboard up.
 */
@Composable
private fun ExclusionForm(
    uisSelfExclusionState: UisSelfExclusionState.Exclusion,
    inputState: UisSelfExclusionInputState,
    onOpenBottomSheet: (UisSelfExclusionBottomSheetType) -> Unit,
    onUserEnteredCustomDateUntil: (String) -> Unit,
    onValidateUserEnteredCustomDateUntil: (String) -> Unit,
    onUserEnteredPassword: (String) -> Unit,
    onUserCheckedTerms: (Boolean) -> Unit,
    onSaveTap: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        PrimaryLargeBoldText(text = stringResource(AppR.string.uis_self_exclusion_title))
        Spacer(modifier = Modifier.height(8.dp))
        SecondaryNormalText(text = stringResource(AppR.string.uis_self_exclusion_message))
        Spacer(modifier = Modifier.height(24.dp))

        // The user's identity data is only shown; it is sent from the account, not from here.
        ReadOnlyField(stringResource(AppR.string.uis_self_exclusion_name_label), inputState.userName)
        ReadOnlyField(stringResource(AppR.string.uis_self_exclusion_tax_id_label), inputState.userTaxId)
        // The country row is left out when the value is null.
        inputState.userCountry?.let { country ->
            ReadOnlyField(stringResource(AppR.string.uis_self_exclusion_country_label), country)
        }
        ReadOnlyField(stringResource(AppR.string.uis_self_exclusion_email_label), inputState.userEmail)
        ReadOnlyField(stringResource(AppR.string.uis_self_exclusion_request_date_label), inputState.requestDate)

        // A tap anywhere on the row asks for the INTERVAL sheet. The value shown is whatever label
        // the caller stored.
        SelectField(
            label = stringResource(AppR.string.uis_self_exclusion_period_label),
            value = inputState.selectedPeriod,
            iconRes = R.drawable.ic_arrow_down,
            onClick = { onOpenBottomSheet(UisSelfExclusionBottomSheetType.INTERVAL) },
        )
        Spacer(modifier = Modifier.height(24.dp))

        if (inputState.showCustomDateUntilInput) {
            // The typed text goes to the caller on every keystroke but is validated only on Done
            // or through a calendar pick. The label is the date pattern itself, so it also serves
            // as the format hint.
            InputField(
                label = UisConstants.DISPLAY_DATE_FORMAT,
                value = inputState.enteredDateUntil,
                onValueChange = onUserEnteredCustomDateUntil,
                keyboardType = KeyboardType.Number,
                onDone = { onValidateUserEnteredCustomDateUntil(inputState.enteredDateUntil) },
                trailingIconRes = R.drawable.ic_calendar,
                onTrailingIconClick = { onOpenBottomSheet(UisSelfExclusionBottomSheetType.DATE_PICKER) },
            )
            Spacer(modifier = Modifier.height(24.dp))
        }

        // The text is masked on screen only. onUserEnteredPassword still receives the raw text.
        InputField(
            label = stringResource(AppR.string.general_password),
            value = inputState.enteredPassword,
            onValueChange = onUserEnteredPassword,
            keyboardType = KeyboardType.Password,
            isPassword = true,
        )
        Spacer(modifier = Modifier.height(24.dp))

        SecondaryNormalText(text = stringResource(AppR.string.uis_self_exclusion_terms_message))
        // The whole row toggles by sending the negation of the current value, and the checkbox
        // sends its own new value. Both only report, and the tick moves once the caller updates
        // areTermsAccepted.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onUserCheckedTerms(!inputState.areTermsAccepted) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(
                checked = inputState.areTermsAccepted,
                onCheckedChange = onUserCheckedTerms,
                colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(R.color.colorAccent),
                    uncheckedColor = colorResource(R.color.secondaryTextColor),
                ),
            )
            PrimaryNormalText(
                text = stringResource(AppR.string.uis_self_exclusion_terms_checkbox),
                modifier = Modifier.weight(1f),
            )
        }
        Spacer(modifier = Modifier.height(24.dp))

        // While saving, the spinner takes the button's place, so save cannot be tapped again until
        // isSaving turns false.
        if (uisSelfExclusionState.isSaving) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = colorResource(R.color.secondaryTextColor)
            )
        } else {
            // Enabled only by the caller's isAcceptSaveBtnEnabled. Nothing here checks the
            // password or the terms.
            Button(
                onClick = onSaveTap,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = inputState.isAcceptSaveBtnEnabled,
                shape = RoundedCornerShape(dimensionResource(R.dimen.button_corners_radius)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.colorAccent),
                    contentColor = colorResource(R.color.quaternaryTextColor),
                    disabledContainerColor = colorResource(R.color.colorAccent_30),
                ),
            ) {
                Text(
                    text = stringResource(R.string.general_save_changes),
                    color = colorResource(R.color.quaternaryTextColor),
                    textAlign = TextAlign.Center,
                )
            }
        }
        // Room for the snackbars over the bottom of the form.
        Spacer(modifier = Modifier.height(56.dp))
    }
}

/**
 * Shows the active exclusion, with the cancel action held at the bottom of the screen.
 */
@Composable
private fun ExcludedContent(
    uisSelfExclusionState: UisSelfExclusionState.Excluded,
    onCancelExclusion: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        PrimaryLargeBoldText(text = stringResource(AppR.string.uis_self_exclusion_title))
        Spacer(modifier = Modifier.height(16.dp))
        // An empty end date means the exclusion is permanent.
        PrimaryNormalText(
            text = if (uisSelfExclusionState.excludedUntilTimestamp.isEmpty()) {
                stringResource(AppR.string.uis_self_exclusion_excluded_permanently)
            } else {
                stringResource(AppR.string.uis_self_exclusion_excluded_until, uisSelfExclusionState.excludedUntilTimestamp)
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        SecondaryNormalText(text = stringResource(AppR.string.uis_self_exclusion_cancellation_info))
        // The weighted spacer takes the leftover height of the full-size column and pushes the
        // button to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // The loader replaces the button while cancelling. At other times, enableCancelButton
        // decides whether the button can be tapped.
        if (uisSelfExclusionState.showCancelLoader) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = colorResource(R.color.secondaryTextColor)
            )
        } else {
            OutlinedButton(
                onClick = onCancelExclusion,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = uisSelfExclusionState.enableCancelButton,
                shape = RoundedCornerShape(dimensionResource(R.dimen.button_corners_radius)),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = colorResource(R.color.primaryTextColor),
                ),
            ) {
                Text(
                    text = stringResource(R.string.general_cancel),
                    color = colorResource(R.color.primaryTextColor),
                    textAlign = TextAlign.Center,
                )
            }
        }
        // Leaves the same room for the snackbars as the form does.
        Spacer(modifier = Modifier.height(56.dp))
    }
}

/**
 * A label over its value with a divider below. Nothing in this row can be edited.
 */
@Composable
private fun ReadOnlyField(label: String, value: String) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SecondaryNormalText(text = label)
        Spacer(modifier = Modifier.height(4.dp))
        PrimaryLargeText(text = value)
        Spacer(modifier = Modifier.height(8.dp))
        HorizontalDivider(thickness = 1.dp, color = Color.Gray)
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * The whole block, label included, is the click target. The icon uses the label as its content
 * description.
 */
@Composable
private fun SelectField(
    label: String,
    value: String,
    iconRes: Int,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ) {
        SecondaryNormalText(text = label)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PrimaryLargeText(text = value, modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(iconRes),
                contentDescription = label,
                tint = colorResource(R.color.secondaryTextColor),
                modifier = Modifier.size(24.dp)
            )
        }
        HorizontalDivider(thickness = 1.dp, color = Color.Gray)
    }
}

/**
 * Stateless: the field always shows value, so a keystroke changes the text only when the caller
 * passes the new text back. The field is single-line and uses Done as its keyboard action.
 */
@Composable
private fun InputField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType,
    isPassword: Boolean = false,
    onDone: () -> Unit = {},
    trailingIconRes: Int? = null,
    onTrailingIconClick: () -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    Column(modifier = Modifier.fillMaxWidth()) {
        SecondaryNormalText(text = label)
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // On Done, onDone runs first and then focus is cleared, which also closes the soft
            // keyboard.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                singleLine = true,
                textStyle = LocalTextStyle.current.copy(
                    color = colorResource(id = R.color.primaryTextColor),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.roboto_regular)),
                ),
                visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = {
                    onDone()
                    focusManager.clearFocus()
                }),
                cursorBrush = SolidColor(colorResource(id = R.color.primaryTextColor))
            )
            // The icon is drawn, and can be clicked, only when a resource is given.
            // onTrailingIconClick does nothing by default.
            trailingIconRes?.let { icon ->
                Icon(
                    painter = painterResource(icon),
                    contentDescription = label,
                    tint = colorResource(R.color.secondaryTextColor),
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = onTrailingIconClick)
                )
            }
        }
        HorizontalDivider(thickness = 1.dp, color = Color.Gray)
    }
}

/**
 * Month calendar for the custom end date. Only days after today can be picked; the pick is
 * returned in the d.M.yyyy form the date field uses.
 */
@Composable
private fun DateUntilSheet(
    language: String,
    dateUntilInputValue: String,
    onDateSelected: (String) -> Unit,
) {
    // Remembered once, so the lower bound stays fixed while the sheet stays in composition.
    val tomorrow = remember { LocalDate.now().plusDays(1) }
    // Re-parsed whenever the input value changes. When parseEnteredDateUntil returns null, the
    // highlight falls back to tomorrow.
    val selection = remember(dateUntilInputValue) { parseEnteredDateUntil(dateUntilInputValue) ?: tomorrow }
    // Paging is local state. It starts at the selection's month and resets to that month whenever
    // the selection changes.
    var currentMonth by remember(selection) { mutableStateOf(selection.yearMonth) }
    // The order of this list sets the first column and the header, and also the count of leading
    // blanks below.
    val daysOfWeek = remember { daysOfWeek() }
    val formatter = remember { DateTimeFormatter.ofPattern(UisConstants.DISPLAY_DATE_FORMAT) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        CalendarTitle(
            currentMonth = currentMonth,
            goToPrevious = { currentMonth = currentMonth.previousMonth },
            goToNext = { currentMonth = currentMonth.nextMonth },
            language = language,
        )
        MonthHeader(daysOfWeek = daysOfWeek, language = language)
        // Leading cells are left empty up to the first day of the month in the week order.
        val firstDay = currentMonth.atStartOfMonth()
        // For example, if the week starts on Monday and the month starts on a Wednesday, leading
        // is 2 and the first row opens with two blanks.
        val leading = daysOfWeek.first() daysUntil firstDay.dayOfWeek
        // A 31-day month with 2 leading blanks gives 33 cells. chunked(7) turns these into five
        // rows, and the last row has only five cells.
        val cells: List<LocalDate?> = List(leading) { null } +
            (1..currentMonth.lengthOfMonth()).map { currentMonth.atDay(it) }
        // getOrNull pads the short last row with blanks, so every row has seven equally weighted
        // boxes.
        cells.chunked(7).forEach { week ->
            Row(modifier = Modifier.fillMaxWidth()) {
                for (index in 0 until 7) {
                    val date = week.getOrNull(index)
                    Box(modifier = Modifier.weight(1f)) {
                        if (date != null) {
                            // Only dates of the shown month are built, hence DateInCurrentMonth. A
                            // click reports the date formatted with the field's pattern.
                            FutureDay(
                                day = CalendarDay(date, DayPosition.DateInCurrentMonth),
                                tomorrow = tomorrow,
                                selection = selection,
                                onClick = { day -> onDateSelected(day.date.format(formatter)) }
                            )
                        } else {
                            // Keeps blank cells square, so they take the same width share as the
                            // day cells.
                            Spacer(modifier = Modifier.aspectRatio(1f))
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
