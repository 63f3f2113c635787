/*
 * Draws the fast deposit sheet from the view model's destination and data, and keeps the form's
 * entry state in Compose. TelnozaCseScreen picks one screen per state. SavedCardScreen holds the
 * selected card, amount, CVC, terms switch and an active flag, and hands MutableState holders to
 * the selector, switch and button so their edits feed its checks. The amount is checked against
 * the provider's limits after formatDecimalSeparator, and the same converted text is sent with the
 * CVC and card token.
 */
package app.android.seven.bank.view.ui.fastDeposit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.android.seven.bank.response.TelnozaCseCardItem
import app.android.seven.bank.utils.TelnozaCseDestinations
import app.android.seven.bank.utils.getCardImageId
import app.android.seven.base.R
import app.android.seven.base.util.formatDecimalSeparator

/**
 * The fast deposit sheet: one state per destination of the view model. Amount, CVC and the selected
 * card live here; the deposit itself goes through onDepositClick with the amount already in plain
 * decimal form.
 */
@Composable
fun TelnozaCseScreen(
    destination: TelnozaCseDestinations,
    fastDepositData: FastDepositData,
    errorCode: Int,
    onNewCardClick: () -> Unit,
    onTermsConditionsClick: () -> Unit,
    onTryAgain: () -> Unit,
    onDepositClick: (amount: String, cvc: String, cardToken: String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.general_fast_deposit_one_line),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(16.dp))
        // Several destinations share one screen: NO_CARD, NEW_CARD and GO_BACK all show only the
        // new card entry.
        when (destination) {
            TelnozaCseDestinations.LOADING -> LoadingScreen()
            TelnozaCseDestinations.NO_CARD, TelnozaCseDestinations.NEW_CARD, TelnozaCseDestinations.GO_BACK ->
                NoCardScreen(onNewCardClick)
            // Only SAVED_CARD gets the data and the deposit callback. Switching to another
            // destination removes SavedCardScreen from composition, so its remembered amount, CVC
            // and flags start fresh if SAVED_CARD returns.
            TelnozaCseDestinations.SAVED_CARD -> SavedCardScreen(
                fastDepositData,
                onNewCardClick,
                onTermsConditionsClick,
                onDepositClick,
            )
            TelnozaCseDestinations.COMPLETED -> CompletedScreen()
            // errorCode is already a string resource id at this point, with 0 meaning no detail
            // text.
            TelnozaCseDestinations.FAILED -> FailedScreen(errorCode, onTryAgain)
        }
    }
}

@Composable
private fun LoadingScreen() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(160.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = colorResource(R.color.colorAccent))
    }
}

/**
 * Shown when the player has no saved card: the only way on is a deposit with a new card.
 */
@Composable
private fun NoCardScreen(onNewCardClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.fast_deposit_no_card_msg),
            color = Color.White,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.fast_deposit_add_one_card_msg),
            color = colorResource(R.color.secondaryTextColor),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(16.dp))
        // The new card entry is the same NewCardButtonItem that ends the open card list, so both
        // routes call onNewCardClick.
        LazyColumn(modifier = Modifier.heightIn(max = 64.dp)) {
            item { NewCardButtonItem(onNewCardClick) }
        }
    }
}

@Composable
private fun SavedCardScreen(
    fastDepositData: FastDepositData,
    onNewCardClick: () -> Unit,
    onTermsConditionsClick: () -> Unit,
    onDepositClick: (amount: String, cvc: String, cardToken: String) -> Unit,
) {
    // A null list, or a list with null data, becomes an empty list, so the selector and
    // firstOrNull below need no null checks.
    val cards = fastDepositData.cardItemListData?.data.orEmpty()
    // Keyed on cards: a new card list resets the selection to its first card. An empty list leaves
    // the selection null, which hides the CVC field and disables the deposit button.
    val selectedCardItem = remember(cards) { mutableStateOf(cards.firstOrNull()) }
    val expanded = remember { mutableStateOf(false) }
    // Keyed on defaultAmount, so a new default from the view model replaces what the player typed;
    // a null default starts the field empty.
    var amount by remember(fastDepositData.defaultAmount) { mutableStateOf(fastDepositData.defaultAmount.orEmpty()) }
    // cvc, expanded, the terms switch and the active flag have no key, so they reset only when
    // this screen leaves composition.
    var cvc by remember { mutableStateOf("") }
    // Terms start accepted, so a valid amount, a selected card and a three-digit CVC are enough to
    // enable the button.
    val acceptTerms = remember { mutableStateOf(true) }
    // The switch and the button share isActive: the button clears it on tap, which also disables
    // the switch.
    val isActive = remember { mutableStateOf(true) }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Without a provider both limits fall to 0.0, so only an amount that converts to exactly zero
    // passes the range check.
    val minAmount = fastDepositData.providerItem?.minAmount ?: 0.0
    val maxAmount = fastDepositData.providerItem?.maxAmount ?: 0.0
    val amountValue = amount.formatDecimalSeparator().toDoubleOrNull()
    // Both ends are inclusive. With limits 10.0 and 500.0, text that converts to 10 or 50 passes,
    // 600 fails the upper bound, and text that does not parse gives null and fails.
    val isAmountValid = amountValue != null && amountValue >= minAmount && amountValue <= maxAmount
    // The CVC field and the preset amounts depend on a card being selected, not on whether the
    // list is open.
    val isCvcVisible = selectedCardItem.value != null

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        // Tapping the header flips expanded, and the list below is composed only while it is true.
        DropdownHeader(selectedCardItem.value, expanded.value) { expanded.value = !expanded.value }
        if (expanded.value) {
            Spacer(Modifier.height(8.dp))
            // The selection and expanded holders go to the list as state, so changes made there
            // reach this screen's checks on the next recomposition.
            CardItemDataList(onNewCardClick, cards, selectedCardItem, expanded)
        }
        Spacer(Modifier.height(16.dp))
        // Each keystroke replaces amount, and validity is recomputed from it; invalid text is kept
        // and only marked as an error.
        AmountInputField(
            amount = amount,
            onAmountChange = { amount = it },
            isAmountValid = isAmountValid,
            minAmount = minAmount,
            maxAmount = maxAmount,
            currency = fastDepositData.currency,
            keyboardController,
        )
        Spacer(Modifier.height(8.dp))
        // A preset replaces the amount with its string as is, and that text then passes through
        // the same conversion and range check.
        PredefinedAmountButtons(
            predefinedAmounts = fastDepositData.fastDepositAmount,
            isCvcVisible = isCvcVisible,
            onAmountSelected = { amount = it },
        )
        Spacer(Modifier.height(8.dp))
        // CvcInputField filters its own input; this screen stores whatever the field accepts.
        CvcInputField(
            cvc = cvc,
            onCvcChange = { cvc = it },
            isCvcVisible = isCvcVisible,
            keyboardController,
        )
        Spacer(Modifier.height(8.dp))
        // The switch writes acceptTerms directly and hides the keyboard; it turns disabled once
        // isActive goes false after a deposit tap.
        TermsAndConditionsSwitch(
            acceptFastDepositTermsConditions = acceptTerms,
            isEnable = isActive.value,
            onTermsConditionsToggled = { keyboardController?.hide() },
            onTermsConditionsClick = onTermsConditionsClick,
        )
        Spacer(Modifier.height(16.dp))
        // isEnable covers the amount range, the terms and a selected card; DepositButton adds the
        // active flag, a non-blank amount and a three-digit CVC.
        DepositButton(
            isEnable = isAmountValid && acceptTerms.value && selectedCardItem.value != null,
            amount = amount,
            cvc = cvc,
            isActive = isActive,
            onDepositClick = {
                selectedCardItem.value?.let { card ->
                    keyboardController?.hide()
                    // The let skips the call when no card is selected. The amount goes through the
                    // same formatDecimalSeparator used for validation, so the value checked is the
                    // value sent.
                    onDepositClick(amount.formatDecimalSeparator(), cvc, card.token)
                }
            },
        )
    }
}

/**
 * Static success text only; in the fragment, closing the sheet waits for the view model's
 * closeDialog signal.
 */
@Composable
private fun CompletedScreen() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.general_funds_deposited),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.amount_deposit_success_message),
            color = colorResource(R.color.secondaryTextColor),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * A failed deposit: errorMessageId is the string for the reported error code, or 0 when there is
 * none; onTryAgain loads the sheet again.
 */
@Composable
fun FailedScreen(
    errorMessageId: Int,
    onTryAgain: () -> Unit,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(R.drawable.ic_warning),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.general_deposited_failed),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // 0 is the no-message marker; stringResource would throw on it, so the detail line is
        // skipped.
        if (errorMessageId != 0) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(errorMessageId),
                color = colorResource(R.color.secondaryTextColor),
                textAlign = TextAlign.Center,
            )
        }
        Spacer(Modifier.height(24.dp))
        // Retry only calls onTryAgain; the fragment wires it to reload the fast deposit data.
        Button(
            onClick = onTryAgain,
            colors = ButtonDefaults.buttonColors(colorResource(R.color.colorAccent)),
            shape = RoundedCornerShape(dimensionResource(R.dimen.button_corners_radius)),
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
        ) {
            Text(stringResource(R.string.general_try_again))
        }
    }
}

/**
 * The collapsed card selector: the chosen card and an arrow that turns with expanded.
 */
@Composable
fun DropdownHeader(
    selectedCardItem: TelnozaCseCardItem?,
    expanded: Boolean,
    onClick: () -> Unit,
) {
    // Header and arrow form one click target, and because padding comes after clickable, the
    // padding lies inside the touch area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) takes the remaining width so the arrow stays at the end; with no selected
        // card the box is empty but still holds that space.
        Box(modifier = Modifier.weight(1f)) {
            selectedCardItem?.let { CardItemView(it) }
        }
        Text(
            text = stringResource(if (expanded) R.string.n_i_arrow_up_a else R.string.n_i_arrow_down_a),
            color = Color.White,
        )
    }
}

/**
 * One card: brand image, the last four digits and the expiry date.
 */
@Composable
fun CardItemView(item: TelnozaCseCardItem) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // getCardImageId turns item.brand into the drawable id that painterResource loads.
        Image(
            painter = painterResource(getCardImageId(item.brand)),
            contentDescription = null,
            modifier = Modifier.size(width = 40.dp, height = 26.dp),
        )
        Spacer(Modifier.width(12.dp))
        Column {
            // The last four digits and the expiry date fill the format arguments of their string
            // resources.
            Text(
                text = stringResource(R.string.card_ending, item.lastFourDigits),
                color = Color.White,
            )
            Text(
                text = stringResource(R.string.expiry_on, item.expiryDate),
                color = colorResource(R.color.secondaryTextColor),
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * The open card selector: every saved card, then the new card button.
 */
@Composable
fun CardItemDataList(
    onNewCardClick: () -> Unit,
    items: List<TelnozaCseCardItem>,
    selectedCardItem: MutableState<TelnozaCseCardItem?>,
    expanded: MutableState<Boolean> = remember { mutableStateOf(true) },
) {
    // The height cap matters because this list sits inside SavedCardScreen's vertically scrolling
    // column, and Compose rejects a lazy list measured with unbounded height; beyond 240dp the
    // list scrolls on its own.
    LazyColumn(modifier = Modifier.heightIn(max = 240.dp)) {
        // Rows are addressed by index, and each row gets the whole list plus the shared selection
        // and expanded holders. When the caller passes no expanded, the remembered default of true
        // is used.
        items(items.size) { index ->
            CardItemListItem(index, items, selectedCardItem, expanded)
        }
        // The new card entry is always the last row, even when items is empty.
        item { NewCardButtonItem(onNewCardClick) }
    }
}

@Composable
fun AmountInputField(
    amount: String,
    onAmountChange: (String) -> Unit,
    isAmountValid: Boolean,
    minAmount: Double,
    maxAmount: Double,
    currency: String,
    keyboardController: SoftwareKeyboardController?,
) {
    // The field shows the text exactly as given; isError and the range message come only from
    // isAmountValid, not from any parsing here.
    OutlinedTextField(
        value = amount,
        onValueChange = onAmountChange,
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        isError = !isAmountValid,
        label = { Text("${stringResource(R.string.general_amount)} ($currency)") },
        supportingText = {
            if (!isAmountValid) {
                // The limits print through Double's toString, so a minimum of 10.0 with EUR reads
                // "10.0 EUR".
                Text(stringResource(R.string.bank_amount_range_msg, "$minAmount $currency", "$maxAmount $currency"))
            }
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
    )
}

/**
 * The CVC2 field is shown only once a card is chosen; its digits are always masked.
 */
@Composable
fun CvcInputField(
    cvc: String,
    onCvcChange: (String) -> Unit,
    isCvcVisible: Boolean,
    keyboardController: SoftwareKeyboardController?,
) {
    // Returning before the field when no card is selected removes it from the layout, while the
    // typed cvc stays with the caller.
    if (!isCvcVisible) return
    // Edits longer than three characters or containing a non-digit are dropped and the last value
    // stays: 12 then 12a stays 12, and 123 then 1234 stays 123. The error shows only for one or
    // two digits, and masking starts once there is text.
    OutlinedTextField(
        value = cvc,
        onValueChange = { if (it.length <= 3 && it.all(Char::isDigit)) onCvcChange(it) },
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        isError = cvc.isNotEmpty() && cvc.length != 3,
        label = { Text(stringResource(R.string.card_cvc2)) },
        supportingText = {
            if (cvc.isNotEmpty() && cvc.length != 3) Text(stringResource(R.string.invalid_cvc2_long))
        },
        visualTransformation = if (cvc.isEmpty()) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
    )
}

/**
 * Preset amounts from the Telnoza CSE configuration; they can be picked once a card is chosen.
 */
@Composable
fun PredefinedAmountButtons(
    predefinedAmounts: List<String>,
    isCvcVisible: Boolean,
    onAmountSelected: (String) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each preset takes an equal share of the row through weight(1f); an empty list draws an
        // empty row.
        predefinedAmounts.forEach { predefinedAmount ->
            OutlinedButton(
                onClick = { onAmountSelected(predefinedAmount) },
                enabled = isCvcVisible,
                shape = RoundedCornerShape(dimensionResource(R.dimen.button_corners_radius)),
                modifier = Modifier.weight(1f),
            ) {
                Text(predefinedAmount, color = Color.White)
            }
        }
    }
}

@Composable
fun TermsAndConditionsSwitch(
    acceptFastDepositTermsConditions: MutableState<Boolean>,
    isEnable: Boolean,
    onTermsConditionsToggled: () -> Unit,
    onTermsConditionsClick: () -> Unit = {},
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The switch writes the shared state itself, then calls onTermsConditionsToggled, which
        // the saved card screen uses to hide the keyboard.
        Switch(
            checked = acceptFastDepositTermsConditions.value,
            enabled = isEnable,
            onCheckedChange = {
                acceptFastDepositTermsConditions.value = it
                onTermsConditionsToggled()
            },
        )
        Spacer(Modifier.width(8.dp))
        // Tapping the text, not the switch, opens the terms through onTermsConditionsClick, which
        // does nothing by default.
        Text(
            text = stringResource(R.string.general_confirm_terms_and_conditions),
            color = Color.White,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.clickable { onTermsConditionsClick() },
        )
    }
}

/**
 * Enabled with a valid form and a three-digit CVC2; isActive turns false on the first tap, so one
 * deposit is sent per sheet.
 */
@Composable
fun DepositButton(
    isEnable: Boolean,
    amount: String,
    cvc: String,
    isActive: MutableState<Boolean>,
    onDepositClick: () -> Unit,
) {
    // isActive is cleared before onDepositClick runs, so on that tap the button turns disabled and
    // shows the spinner, and later taps find it disabled.
    Button(
        onClick = {
            isActive.value = false
            onDepositClick()
        },
        enabled = isEnable && isActive.value && amount.isNotBlank() && cvc.length == 3,
        colors = ButtonDefaults.buttonColors(colorResource(R.color.colorAccent)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.button_corners_radius)),
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
    ) {
        if (isActive.value) {
            // The label shows the amount as typed, not the converted form that is sent.
            Text("${stringResource(R.string.general_deposit)} $amount")
        } else {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.White)
        }
    }
}
