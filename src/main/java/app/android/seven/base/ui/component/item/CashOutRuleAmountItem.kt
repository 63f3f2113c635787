/*
 * Draws a half-and-half row with a fixed label on the left and a single-line decimal amount field
 * on the right, for the amount at which auto cash-out applies. The field shows only the
 * `ruleAmount` it is passed and hands each edit to `validatedCashOutRule`, so the caller holds the
 * state and must supply the new value for typing to appear. Pressing Done on the keyboard calls
 * `onDone` and then drops focus.
 */
package app.android.seven.base.ui.component.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.ui.component.text.PrimaryLargeText
import app.android.seven.base.ui.theme.SportsbookTheme

@Composable
fun CashOutRuleAmountItem(
    ruleAmount: String, validatedCashOutRule: (String) -> String, onDone: () -> Unit
)
{
    // Read here in composable scope, because the keyboard-action lambda below is not composable
    // and cannot read a CompositionLocal itself.
    val focusManager = LocalFocusManager.current
    // One value serves as both the corner radius of both shapes and the label's inner padding.
    val cornerRadius = 8.dp
    // IntrinsicSize.Max sizes the row to its tallest child, and fillMaxHeight on each child then
    // stretches both to that shared height.
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Max)) {
        Box(modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .background(
                colorResource(R.color.darkCardSection), shape = RoundedCornerShape(cornerRadius)
            )
            .padding(cornerRadius), contentAlignment = Alignment.CenterStart) {
            PrimaryLargeText(text = stringResource(id = R.string.auto_cash_out_at))
        }
        // The return value of `validatedCashOutRule` is not used here, so the text only changes
        // when the caller recomposes with a new `ruleAmount`.
        TextField(
            value = ruleAmount,
            onValueChange = { validatedCashOutRule(it) },
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .align(Alignment.CenterVertically),
            textStyle = LocalTextStyle.current.copy(
                fontSize = 12.sp, textAlign = TextAlign.End
            ),
            label = {},
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            keyboardActions = KeyboardActions(onDone = {
                onDone()
                focusManager.clearFocus()
            }),
            singleLine = true,
            shape = RoundedCornerShape(cornerRadius), colors = TextFieldDefaults.colors(
            focusedTextColor = colorResource(R.color.primaryTextColor),
            focusedContainerColor = colorResource(R.color.darkInput),
            unfocusedContainerColor = colorResource(R.color.darkInput),
            cursorColor = colorResource(R.color.primaryTextColor),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        )
        )
    }
}

/**
 * With an identity validator and a fixed "10", the preview field keeps showing "10" whatever is
 * typed.
 */
@Preview
@Composable
fun CashOutRuleAmountItemPreview() {
    SportsbookTheme {
        CashOutRuleAmountItem(ruleAmount = "10", validatedCashOutRule = { it }, onDone = {})
    }
}
