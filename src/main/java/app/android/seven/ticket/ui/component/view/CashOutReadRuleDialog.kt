/*
 * Displays an existing auto cash-out rule and leaves every action to the caller. A rounded surface
 * holds a header, a label and ruleTxt, with two buttons aligned to the right. The close button and
 * any dismiss request from the dialog call onDismissDialog, while the remove button calls only
 * onRemoveRule. The dialog stays shown until the caller stops composing it.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import app.android.seven.base.R
import app.android.seven.base.ui.component.button.AccentLargeTextButton
import app.android.seven.base.ui.component.text.PrimaryLargeHeaderBoldText
import app.android.seven.base.ui.component.text.PrimaryLargeText
import app.android.seven.base.ui.component.text.SecondaryNormalText

/**
 * Shows the auto cash-out rule already set on a ticket, with the choice to close or to remove it.
 */
@Composable
fun CashOutReadRuleDialog(
    ruleTxt: String,
    onDismissDialog: () -> Unit,
    onRemoveRule: () -> Unit
) {
    // Dialog only reports back press or an outside tap through onDismissRequest; it does not hide
    // itself.
    Dialog(
        onDismissRequest = onDismissDialog
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp)
        ) {
            Column(modifier = Modifier.padding(24.dp)) {
                // Labels come from the base module's string resources; only the rule text comes
                // from the caller.
                PrimaryLargeHeaderBoldText(stringResource(id = R.string.auto_cash_out))
                Spacer(modifier = Modifier.height(16.dp))
                SecondaryNormalText(stringResource(id = R.string.auto_cash_out_at))
                Spacer(modifier = Modifier.height(8.dp))
                PrimaryLargeText(ruleTxt)
                Spacer(modifier = Modifier.height(16.dp))
                // Arrangement.End pushes both buttons to the right edge, Close first, then Remove.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    AccentLargeTextButton(
                        text = stringResource(id = R.string.general_close).uppercase(),
                        clickAction = onDismissDialog
                    )
                    AccentLargeTextButton(
                        text = stringResource(id = R.string.luckysix_mytickets_options_remove).uppercase(),
                        clickAction = onRemoveRule
                    )
                }
            }
        }
    }
}
