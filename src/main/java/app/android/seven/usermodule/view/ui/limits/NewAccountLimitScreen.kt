/*
 * Builds the form for adding an account limit: a product picker, an interval picker, an amount
 * field, and Save and Cancel buttons. The form keeps no input of its own. Every value it shows
 * comes from caller-owned state objects, and every edit goes back out through a callback. The
 * result state drives side effects: a successful save pops the back stack and an error shows a
 * snackbar. The pickers open a modal bottom sheet, which is composed only while the sheet state
 * asks for it, and all closing paths share the one hide lambda. Two field helpers draw a label
 * that acts as a placeholder while the value is empty and rises and shrinks once it is filled.
 */
package app.android.seven.usermodule.view.ui.limits

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.android.seven.base.R
import app.android.seven.base.ui.component.snackbar.ErrorSnackbar
import app.android.seven.base.ui.component.text.BodyLargeText
import app.android.seven.base.ui.component.text.PrimaryLargeText
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.numberFormatterDecimalCommaSeparator
import app.android.seven.usermodule.response.AccountLimitsBottomSheetState
import app.android.seven.usermodule.response.NewAccountLimitInputState
import app.android.seven.usermodule.response.NewAccountLimitState
import app.android.seven.usermodule.util.AccountLimitsBottomSheetType
import app.android.seven.usermodule.util.BottomSheetAction
import kotlinx.coroutines.launch

/**
 * Stateless over the form input: the product, interval and amount are read only from
 * newAccountLimitInputState, so a change shows on screen only after the caller emits new state.
 */
@ExperimentalMaterial3Api
@Composable
fun NewAccountLimitScreen(
    navController: NavHostController,
    newAccountLimitState: NewAccountLimitState,
    newAccountLimitInputState: NewAccountLimitInputState,
    bottomSheetState: AccountLimitsBottomSheetState,
    onOpenBottomSheet: (AccountLimitsBottomSheetType) -> Unit,
    onUserSelectedProduct: (String?, String) -> Unit,
    onUserSelectedInterval: (String, String) -> Unit,
    onUserEnteredAmount: (String) -> Unit,
    onSaveNewLimit: () -> Unit,
) {
    // Plain click and back callbacks can't call suspend functions, so this scope launches the
    // sheet hiding and the snackbar call; it lives as long as this composable stays in
    // composition.
    val scope = rememberCoroutineScope()
    // Remembered so the same host survives recomposition; the ErrorSnackbar at the bottom of the
    // outer Box reads from it.
    val errorSnackbarHostState = remember { SnackbarHostState() }

    // Recomputed on each recomposition from the three strings; for example, amount "50" and a
    // chosen product with an empty interval gives false, so Save stays disabled until an interval
    // is picked.
    val isSaveButtonEnabled =
        newAccountLimitInputState.enteredAmount.isNotEmpty() &&
            newAccountLimitInputState.selectedProduct.isNotEmpty() &&
            newAccountLimitInputState.selectedInterval.isNotEmpty()

    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-expanded stop.
    val bottomSheetModalState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Wraps the suspend hide call in a launch so it can be passed as an ordinary () -> Unit to the
    // back handler and to every sheet listener.
    val onHideBottomSheet: () -> Unit = {
        scope.launch { hideBottomSheet(onOpenBottomSheet, bottomSheetModalState) }
    }
    // Enabled only while the sheet is visible, so Back first closes the sheet; once it is hidden,
    // Back falls through to the normal navigation handling.
    BackHandler(enabled = bottomSheetModalState.isVisible) {
        onHideBottomSheet()
    }

    // Only these two result states cause side effects; Loading is handled further down by showing
    // the spinner, and any other state does nothing here.
    when (newAccountLimitState) {
        is NewAccountLimitState.HandleSuccessfulSave ->
            LaunchedEffect(Unit) {
                navController.popBackStack()
            }
        is NewAccountLimitState.ShowErrorMessage ->
            LaunchedEffect(newAccountLimitState.errorMessage) {
                // Launching in the remembered scope lets the snackbar call keep running after the
                // effect's own coroutine is cancelled, as long as the screen is still composed.
                scope.launch { showErrorMessageSnackbar(errorSnackbarHostState, newAccountLimitState) }
            }
        else -> Unit
    }

    // The outer Box lets the snackbar sit over the form's bottom edge instead of taking a place in
    // the column.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .matchParentSize()
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            // Shows the chosen product's label, or the floating hint alone when none is chosen; a
            // tap only asks the caller to open the PRODUCT sheet.
            LabeledDropdown(
                label = stringResource(R.string.account_limit_product_label),
                value = newAccountLimitInputState.selectedProduct,
                onClick = {
                    onOpenBottomSheet(AccountLimitsBottomSheetType.PRODUCT)
                },
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Works the same way as the product picker but asks for the LIMIT_INTERVAL sheet.
            LabeledDropdown(
                label = stringResource(R.string.account_limit_interval_label),
                value = newAccountLimitInputState.selectedInterval,
                onClick = {
                    onOpenBottomSheet(AccountLimitsBottomSheetType.LIMIT_INTERVAL)
                },
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Each keystroke is forwarded at once, and the field shows only the amount the caller
            // stores back.
            LabeledEditText(
                label = stringResource(R.string.general_amount),
                amount = newAccountLimitInputState.enteredAmount,
                onInputChange = { onUserEnteredAmount(it) },
            )
            // The weighted spacer takes up all leftover height, which pins the spinner and both
            // buttons to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // The spinner only adds a visual cue; neither button's enabled state depends on
            // Loading.
            if (newAccountLimitState is NewAccountLimitState.Loading) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = colorResource(R.color.secondaryTextColor)
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Button(
                onClick = onSaveNewLimit,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = isSaveButtonEnabled,
                shape = RoundedCornerShape(dimensionResource(R.dimen.button_corners_radius)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.colorAccent),
                    contentColor = colorResource(R.color.quaternaryTextColor),
                    disabledContainerColor = colorResource(R.color.colorAccent_30),
                ),
            ) {
                BodyLargeText(
                    text = stringResource(R.string.general_save_changes),
                    color = colorResource(R.color.quaternaryTextColor),
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Cancel pops the back stack without calling any input callback, so nothing the user
            // entered is saved or cleared here.
            OutlinedButton(
                onClick = {
                    navController.popBackStack()
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(dimensionResource(R.dimen.button_corners_radius)),
                border = ButtonDefaults.outlinedButtonBorder,
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = colorResource(R.color.primaryTextColor),
                ),
            ) {
                BodyLargeText(
                    text = stringResource(R.string.general_cancel),
                    color = colorResource(R.color.primaryTextColor),
                    textAlign = TextAlign.Center,
                )
            }
            // The sheet is composed only while the state asks for SHOW, so hiding it must also
            // update that state through hideBottomSheet; otherwise it would reappear on the
            // next recomposition.
            if (bottomSheetState.bottomSheetActionType == BottomSheetAction.SHOW) {
                // Each selection hides the sheet before it reports the choice; the product
                // callback's first argument is nullable, and the label is passed along as the
                // display text.
                AccountLimitsBottomSheetScreen(
                    bottomSheetState = bottomSheetState,
                    modalSheetState = bottomSheetModalState,
                    onProductClickListener = { product, label ->
                        onHideBottomSheet()
                        onUserSelectedProduct(product, label)
                    },
                    onIntervalClickListener = { interval, label ->
                        onHideBottomSheet()
                        onUserSelectedInterval(interval, label)
                    },
                    closeBottomSheetAction = onHideBottomSheet,
                )
            }
        }
        // Aligned to the bottom center of the outer Box, so it overlays the buttons instead of
        // pushing them up.
        ErrorSnackbar(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            state = errorSnackbarHostState,
        )
    }
}

/**
 * A read-only field styled like a text input: it has no text entry, and the whole row forwards
 * taps to onClick.
 */
@Composable
private fun LabeledDropdown(
    label: String,
    value: String,
    onClick: () -> Unit,
) {
    val isEmpty = value.isEmpty()
    // Example: with an empty value the label sits at 0dp offset at 14sp and serves as the
    // placeholder; with a value such as "Weekly" it animates to -16dp and 12sp, so it sits above
    // the text.
    val hintOffset by animateDpAsState(
        targetValue = if (isEmpty) {
            0.dp
        } else {
            (-16).dp
        },
        label = "Animate hint text position"
    )
    val hintSize by animateFloatAsState(
        targetValue = if (isEmpty) {
            14f
        } else {
            12f
        },
        label = "Animate hint text size"
    )

    // The label and the clickable row are stacked in the same Box, so with no offset the label
    // overlaps the row; the negative offset is what lifts it clear of the value.
    Box(modifier = Modifier.fillMaxWidth()) {
        // Hint Text
        Text(
            text = label,
            color = colorResource(R.color.secondaryTextColor),
            fontSize = hintSize.sp,
            modifier = Modifier
                .offset(y = hintOffset)
                .padding(bottom = 8.dp)
        )

        // Input field
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
        ) {
            // Giving the text weight(1f) lets it take all the width the fixed 24dp arrow leaves,
            // so the arrow always stays at the end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PrimaryLargeText(
                    text = value,
                    modifier = Modifier
                        .weight(1f)
                )
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_down),
                    contentDescription = "Dropdown Arrow Icon",
                    tint = colorResource(R.color.secondaryTextColor),
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .size(24.dp)
                )
            }
            // Aligned to the bottom-start of the clickable box, so it draws an underline beneath
            // the row.
            HorizontalDivider(
                modifier = Modifier
                    .align(Alignment.BottomStart),
                thickness = 1.dp,
                color = Color.Gray
            )
        }
    }
}

/**
 * Uses the same floating-label scheme as LabeledDropdown but with an editable single-line field
 * and a decimal keyboard.
 */
@Composable
fun LabeledEditText(
    label: String,
    amount: String,
    onInputChange: (String) -> Unit,
) {
    // Captured here so the Done action can clear focus, which dismisses the keyboard.
    val focusManager = LocalFocusManager.current
    // This flag drives the hint animation and the text field's padding.
    val isEmpty = amount.isEmpty()
    val hintOffset by animateDpAsState(
        targetValue = if (isEmpty) {
            0.dp
        } else {
            (-16).dp
        },
        label = "Animate hint text position"
    )
    val hintSize by animateFloatAsState(
        targetValue = if (isEmpty) {
            14f
        } else {
            12f
        },
        label = "Animate hint text size"
    )

    Box(modifier = Modifier.fillMaxWidth()) {
        // Hint Text
        Text(
            text = label,
            color = colorResource(R.color.secondaryTextColor),
            fontSize = hintSize.sp,
            modifier = Modifier
                .offset(y = hintOffset)
                .padding(bottom = 8.dp)
        )

        // Input field
        Box(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The padding follows the label: empty gives top 0dp and bottom 8dp, filled gives
                // top 4dp and bottom 0dp. On Done, the current amount parameter goes through
                // numberFormatterDecimalCommaSeparator and back through onInputChange, and then
                // focus is cleared.
                BasicTextField(
                    value = amount,
                    onValueChange = { onInputChange(it) },
                    singleLine = true,
                    textStyle = LocalTextStyle.current.copy(
                        color = colorResource(id = R.color.primaryTextColor),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.roboto_regular)),
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = if (isEmpty) 0.dp else 4.dp, bottom = if (isEmpty) 8.dp else 0.dp),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        onInputChange(amount.numberFormatterDecimalCommaSeparator())
                        focusManager.clearFocus()
                    }),
                    cursorBrush = SolidColor(colorResource(id = R.color.primaryTextColor))
                )
            }
            HorizontalDivider(
                modifier = Modifier.align(Alignment.BottomStart),
                thickness = 1.dp,
                color = Color.Gray
            )
        }
    }
}

/**
 * Uses a non-empty value, so the preview shows the label in its raised, smaller position.
 */
@Preview
@Composable
private fun LabeledDropdownPreview() {
    SportsbookTheme {
        LabeledDropdown(
            label = "Test",
            value = "Test",
            onClick = {}
        )
    }
}

/**
 * The amount "Test" is not numeric, but the field accepts any string passed in, so the preview
 * renders it and shows the raised label.
 */
@Preview
@Composable
private fun LabeledEditTextPreview() {
    SportsbookTheme {
        LabeledEditText(
            label = "Test",
            amount = "Test",
            onInputChange = {}
        )
    }
}
