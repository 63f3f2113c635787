/*
 * Lays out a ticket's cash-out controls in one row. A weighted accent button takes the free width.
 * For pro users only, a settings icon button of the same height sits to its right. Every state
 * comes in through parameters and every tap goes out through the two callbacks, so the caller owns
 * loading, activity and selection state.
 */
package app.android.seven.base.ui.component.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.ui.component.button.IconNormalButton
import app.android.seven.base.ui.theme.SportsbookTheme

/**
 * The cash-out row of a ticket: a button that cashes out for cashOutValueText and, for players
 * who may set an automatic cash-out (isUserPro), a settings button beside it. The cash-out button
 * works only while the cash-out is active and not already running (showLoaderView shows a spinner
 * in its place). The settings button is drawn in the accent colour while an automatic cash-out
 * rule is set or the settings are open.
 */
@Composable
fun CashOutActionHolder(
    cashOutValueText: String,
    holderModifier: Modifier = Modifier,
    isUserPro: Boolean = false,
    showLoaderView: Boolean = false,
    isCashOutActive: Boolean = true,
    isCashOutAutoEnabled: Boolean = false,
    isCashOutButtonByTriggerActive: Boolean = isCashOutActive,
    settingsSelected: Boolean = false,
    cashOutAction: () -> Unit,
    cashOutSettingsAction: () -> Unit = {},
) {
    Row(
        modifier = holderModifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this button whatever width the settings button leaves. All three
        // conditions in enabled must hold. For example, with isCashOutActive true but
        // isCashOutButtonByTriggerActive false, or while the loader shows, taps are ignored.
        // isCashOutButtonByTriggerActive defaults to isCashOutActive, so callers that omit it get
        // only the active check.
        Button(
            onClick = cashOutAction,
            modifier = Modifier
                .weight(1f)
                .height(40.dp),
            enabled = isCashOutActive && isCashOutButtonByTriggerActive && !showLoaderView,
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.colorAccent),
                contentColor = colorResource(R.color.btn_accent_text_normal),
                disabledContainerColor = colorResource(R.color.colorAccent_30),
                disabledContentColor = colorResource(R.color.btn_accent_text_disabled),
            )
        ) {
            // The button is disabled while loading, so the spinner sits on the disabled container
            // colour but keeps the normal text colour set here, and the value text is hidden.
            if (showLoaderView) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = colorResource(R.color.btn_accent_text_normal),
                    strokeWidth = 2.dp
                )
            } else {
                // The value follows the localised cash-out word after one space; for example, a
                // cashOutValueText of "12.30" ends the label with " 12.30".
                Text(
                    text = "${stringResource(R.string.general_cash_out)} $cashOutValueText",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = FontFamily(Font(R.font.roboto_regular)),
                    maxLines = 1
                )
            }
        }
        if (isUserPro) {
            // Only the icon colour changes; the container stays btn_dark_default whether or not it
            // is highlighted.
            val highlighted = isCashOutAutoEnabled || settingsSelected
            // Given the same 40 dp height as the cash-out button so the two line up in the row.
            IconNormalButton(
                iconCode = stringResource(R.string.n_i_settings),
                modifier = Modifier.height(40.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.btn_dark_default),
                    contentColor = colorResource(
                        if (highlighted) R.color.colorAccent else R.color.primaryTextColor
                    ),
                ),
                clickAction = cashOutSettingsAction
            )
        }
    }
}

/**
 * Shows a pro user with an automatic cash-out set, so both buttons appear and the settings icon is
 * highlighted.
 */
@Preview(showBackground = true)
@Composable
private fun CashOutActionHolderPreview() {
    SportsbookTheme {
        CashOutActionHolder(
            cashOutValueText = "12.30",
            isUserPro = true,
            isCashOutAutoEnabled = true,
            cashOutAction = {}
        )
    }
}
