/*
 * Draws one company's fee and tax terms as a rounded card. It holds a fee row, optional tax rows
 * built from the taxes pairs, and an optional change button. Selection changes only the border
 * colour. The editable flag decides whether the tap target is the whole card or just the button,
 * so onCompanyChange is reachable one way but never both.
 */
package app.android.seven.base.ui.component.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.ui.component.button.AccentLargeTextButton
import app.android.seven.base.ui.component.text.PrimaryLargeBoldText
import app.android.seven.base.ui.component.text.PrimaryNormalText
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.ui.theme.SportsbookTheme

/**
 * One company's terms: its name, its pay-in fee and, with showProgress, its progressive payout tax
 * (one row per winnings range). isPrimaryCompany tells which of the two companies the card shows.
 * An editable card offers a "change company" button; otherwise the whole card is tappable and calls onCompanyChange.
 * A selected card gets an accent border.
 */
@Composable
fun CompanyCard(
    companyName: String,
    fee: String,
    taxes: List<Pair<String, String>>,
    isPrimaryCompany: Boolean,
    isEditable: Boolean = false,
    showTitle: Boolean = true,
    showProgress: Boolean = false,
    isSelected: Boolean = false,
    modifier: Modifier = Modifier,
    onCompanyChange: () -> Unit = {},
) {
    val shape = RoundedCornerShape(8.dp)
    // clip comes before background so the fill is rounded, and the border reuses the same shape.
    // padding comes last, so the clickable area covers the whole card including its padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(colorResource(R.color.darkCardSection))
            .border(
                width = 1.dp,
                color = if (isSelected) colorResource(R.color.colorAccent) else Color.Transparent,
                shape = shape
            )
            .then(if (isEditable) Modifier else Modifier.clickable { onCompanyChange() })
            .padding(16.dp)
    ) {
        // With showTitle false the name and its 8 dp gap are dropped, and the card starts at the
        // fee row.
        if (showTitle) {
            PrimaryLargeBoldText(text = companyName)
            Spacer(Modifier.height(8.dp))
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            // weight(1f) on the label pushes the fee to the right end of the row.
            SecondaryNormalText(
                text = stringResource(R.string.general_payin_tax),
                modifier = Modifier.weight(1f)
            )
            PrimaryNormalText(text = fee, align = TextAlign.End)
        }
        // Both conditions are needed: an empty taxes list hides the whole payout section, heading
        // included, even when showProgress is true.
        if (showProgress && taxes.isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
            SecondaryNormalText(text = stringResource(R.string.general_payout_tax))
            // Each pair is split as range then tax. For example, the preview's "0 - 100" to "0%"
            // gives a row with 0 - 100 on the left and 0% on the right.
            taxes.forEach { (range, tax) ->
                Row(modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
                    PrimaryNormalText(text = range, modifier = Modifier.weight(1f))
                    PrimaryNormalText(text = tax, align = TextAlign.End)
                }
            }
        }
        // Aligned to the end of the Column and calls onCompanyChange directly, since the card
        // itself is not clickable in this mode.
        if (isEditable) {
            Spacer(Modifier.height(8.dp))
            AccentLargeTextButton(
                text = stringResource(R.string.change_company),
                modifier = Modifier.align(Alignment.End),
                clickAction = onCompanyChange
            )
        }
    }
}

/**
 * Editable mode, so the change button shows and the card itself does not respond to taps.
 */
@Preview(showBackground = true)
@Composable
private fun CompanyCardPreview() {
    SportsbookTheme {
        CompanyCard(
            companyName = "Company",
            fee = "5%",
            taxes = listOf("0 - 100" to "0%", "100 - 1000" to "10%"),
            isPrimaryCompany = true,
            isEditable = true,
            showProgress = true
        )
    }
}
