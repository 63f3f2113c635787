/*
 * Shows a modal dialog where the user enters an auto cash-out amount and then cancels or creates
 * the rule. The caller owns all state (the amount text and whether it is valid), and the dialog
 * only renders it and forwards user events through the callbacks. A preview renders the dialog
 * inside the app theme with a fixed amount in the invalid state.
 */
package app.android.seven.ticket.ui.component.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import app.android.seven.base.R
import app.android.seven.base.ui.component.button.AccentLargeTextButton
import app.android.seven.base.ui.component.item.CashOutRuleAmountItem
import app.android.seven.base.ui.component.text.PrimaryLargeHeaderBoldText
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.ui.theme.SportsbookTheme

/**
 * Stateless, so the caller must recompose it with a new ruleAmount and ruleIsValid after each edit
 * for the field and the create button to update.
 */
@Composable
fun CashOutSetRuleDialog(
    ruleAmount: String,
    ruleIsValid: Boolean,
    dismissDialog: () -> Unit,
    confirmAction: () -> Unit,
    validatedCashOutRule: (String) -> String,
    onRuleKeyBoardDone: (String) -> Unit
) {
    // A back press or an outside tap calls dismissDialog, the same callback the Cancel button
    // uses.
    Dialog(
        onDismissRequest = dismissDialog
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp)
        ) {
            Column(modifier = Modifier.padding(24.dp)) {
                PrimaryLargeHeaderBoldText(stringResource(id = R.string.auto_cash_out))
                Spacer(modifier = Modifier.height(16.dp))
                SecondaryNormalText(stringResource(id = R.string.auto_cash_out_instruction))
                Spacer(modifier = Modifier.height(8.dp))
                // onDone is remembered with ruleAmount as a key, so it is rebuilt whenever the
                // amount changes and always passes the current text. Without that key it would
                // keep sending the first amount it captured.
                CashOutRuleAmountItem(
                    ruleAmount = ruleAmount,
                    validatedCashOutRule = validatedCashOutRule,
                    onDone = remember(onRuleKeyBoardDone, ruleAmount) { { onRuleKeyBoardDone.invoke(ruleAmount) } }
                )
                Spacer(modifier = Modifier.height(16.dp))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    // Both labels are uppercased with the default locale.
                    AccentLargeTextButton(
                        text = stringResource(id = R.string.general_cancel).uppercase(),
                        clickAction = dismissDialog
                    )
                    // ruleIsValid becomes this button's enabled flag.
                    AccentLargeTextButton(
                        text = stringResource(id = R.string.create_rule).uppercase(),
                        enabled = ruleIsValid,
                        clickAction = confirmAction
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun CashOutSetRuleDialogPreview() {
    SportsbookTheme {
        // ruleIsValid is false, so the preview shows the create button with enabled set to false.
        CashOutSetRuleDialog(
            ruleAmount = "100,00",
            ruleIsValid = false,
            dismissDialog = {},
            confirmAction = {},
            validatedCashOutRule = { "100,00" },
            onRuleKeyBoardDone = {}
        )
    }
}
