/*
 * Draws a rounded summary card for a bet slip's pay-in and pay-out values from a PayInOutData,
 * showing optional rows only when their fields are non-null. The card does not own its expanded
 * state: the caller passes showAdditionalPayInInfo and flips it in showHideAdditionalPayInInfo,
 * which the max-win row calls when tapped. RowShell gives every row the same full-width,
 * bottom-bordered layout. ShimmerPayInOutItem draws a skeleton card with the same background and
 * row layout for use while data is loading.
 */
package app.android.seven.base.ui.component.item

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.response.PayInOutData
import app.android.seven.base.ui.component.modifiers.bottomBorder
import app.android.seven.base.ui.component.text.AccentNormalBoldText
import app.android.seven.base.ui.component.text.AccentNormalText
import app.android.seven.base.ui.component.text.IconNormalText
import app.android.seven.base.ui.component.text.PrimaryLargeText
import app.android.seven.base.ui.component.text.SecondaryLargeText
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.ui.theme.SportsbookTheme

@Composable
fun PayInOutItem(
    payInOutData: PayInOutData,
    showAdditionalPayInInfo: Boolean,
    modifier: Modifier = Modifier,
    showHideAdditionalPayInInfo: () -> Unit,
) {
    // True when at least one of the five fields in the collapsible section is set. It decides
    // whether the max-win row can be tapped and whether it shows the arrow.
    val hasAdditionalInfo =
        payInOutData.minimalPayoutAmount != null || payInOutData.stakeAmount != null || payInOutData.payInTaxAmount != null ||
                payInOutData.possiblePayOutAmount != null || payInOutData.payOutTaxAmount != null

    // The caller's modifier is applied before clip, background and padding, so any size or outer
    // padding it sets sits outside the rounded dark background.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.rounded_bg_corner_radius)))
            .background(color = colorResource(id = R.color.dialog_dark_background))
            .padding(16.dp),
    ) {
        RowShell {
            SecondaryLargeText(stringResource(id = R.string.general_payin))
            Spacer(Modifier.weight(1f))
            SecondaryLargeText(payInOutData.payInAmount)
        }

        // The odds row appears only when totalOdd is set. The struck-through old value is added
        // only when oldTotalOdd is also set.
        if (payInOutData.totalOdd != null) {
            RowShell {
                SecondaryNormalText(stringResource(id = R.string.total_odds))
                Spacer(Modifier.weight(1f))
                SecondaryNormalText(payInOutData.totalOdd)
                if(payInOutData.oldTotalOdd != null) {
                    // For an oldTotalOdd of "2.50", the appended text is " (2.50)". The style then
                    // runs from index 2 to 6, which covers exactly the four characters "2.50".
                    val annotatedString = buildAnnotatedString {
                        append(" (${payInOutData.oldTotalOdd})")
                        // strike through only the old odd, not the surrounding " (" and ")"
                        addStyle(
                            style = SpanStyle(
                                textDecoration = TextDecoration.LineThrough
                            ),
                            start = 2,
                            end = 2 + payInOutData.oldTotalOdd!!.length
                        )
                    }
                    SecondaryNormalText(text = annotatedString)
                }
            }
        }

        // Both the label and the amount must be present. If either one is null, the whole payout
        // row is hidden.
        if (payInOutData.payOutText != null && payInOutData.payOutAmount != null) {
            RowShell {
                PrimaryLargeText(payInOutData.payOutText)
                Spacer(Modifier.weight(1f))
                PrimaryLargeText(payInOutData.payOutAmount)
            }
        }

        // The row is clickable only when there is hidden detail to reveal. Tapping it just calls
        // the callback, so nothing expands unless the caller toggles showAdditionalPayInInfo in
        // response.
        RowShell(modifier = if (hasAdditionalInfo) Modifier.clickable {
            showHideAdditionalPayInInfo()
        } else Modifier) {
            // The label and the amount both take weight 1f, so they split the free width evenly.
            // The arrow, when shown, keeps its natural width between them.
            PrimaryLargeText(payInOutData.maxWinText, modifier = Modifier.weight(1f))

            if (hasAdditionalInfo) {
                // The text is n_i_arrow_up_a while the section is expanded and n_i_arrow_down_a
                // while it is collapsed, so the arrow follows the caller's state.
                val text =
                    if (showAdditionalPayInInfo) stringResource(id = R.string.n_i_arrow_up_a) else stringResource(
                        id = R.string.n_i_arrow_down_a
                    )
                IconNormalText(text, color = colorResource(id = R.color.primaryTextColor_60))
            }

            PrimaryLargeText(
                payInOutData.maxWinAmount,
                modifier = Modifier.weight(1f),
                align = TextAlign.End
            )
        }

        // The bonus row needs both bonusText and bonusValue. Otherwise it is left out.
        if (payInOutData.bonusText != null && payInOutData.bonusValue != null) {
            RowShell {
                AccentNormalText(payInOutData.bonusText!!)
                Spacer(Modifier.weight(1f))
                AccentNormalText(payInOutData.bonusValue!!)
            }
        }

        // Visibility follows showAdditionalPayInInfo alone and does not check hasAdditionalInfo.
        // If the flag is true while all five fields are null, an empty column is shown.
        AnimatedVisibility(visible = showAdditionalPayInInfo) {
            Column {
                // Each detail row inside the expandable section is added on its own when its field
                // is non-null, and the rows keep this fixed order.
                if (payInOutData.minimalPayoutAmount != null) {
                    RowShell {
                        SecondaryNormalText(stringResource(id = R.string.minimal_payout))
                        Spacer(Modifier.weight(1f))
                        SecondaryNormalText(payInOutData.minimalPayoutAmount)
                    }
                }
                if (payInOutData.stakeAmount != null) {
                    RowShell {
                        SecondaryNormalText(stringResource(id = R.string.general_stake))
                        Spacer(Modifier.weight(1f))
                        SecondaryNormalText(payInOutData.stakeAmount)
                    }
                }
                if (payInOutData.payInTaxAmount != null) {
                    RowShell {
                        SecondaryNormalText(stringResource(id = R.string.general_payin_tax))
                        Spacer(Modifier.weight(1f))
                        SecondaryNormalText(payInOutData.payInTaxAmount)
                    }
                }
                if (payInOutData.possiblePayOutAmount != null) {
                    RowShell {
                        SecondaryNormalText(stringResource(id = R.string.general_possible_winning))
                        Spacer(Modifier.weight(1f))
                        SecondaryNormalText(payInOutData.possiblePayOutAmount)
                    }
                }
                if (payInOutData.payOutTaxAmount != null) {
                    RowShell {
                        SecondaryNormalText(stringResource(id = R.string.general_payout_tax))
                        Spacer(Modifier.weight(1f))
                        SecondaryNormalText(payInOutData.payOutTaxAmount)
                    }
                }
            }
        }

        // The cashback notice is a plain line of text and is not wrapped in a RowShell, so it has
        // no bottom border.
        if (payInOutData.hasCashbackInfo) {
            AccentNormalBoldText(stringResource(id = R.string.cashback_available))
        }
    }
}

/**
 * Wraps a row's content in a full-width Row with a bottom border and 5dp vertical padding, with
 * children vertically centred. Because the caller's modifier comes first in the chain, a clickable
 * passed in covers the border and padding area as well.
 */
@Composable
fun RowShell(
    modifier: Modifier = Modifier, content: @Composable (RowScope.() -> Unit)
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .bottomBorder(color = colorResource(id = R.color.primaryTextColor_30))
            .padding(
                vertical = 5.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

/**
 * Draws a placeholder card with the same shape and background as PayInOutItem. A count above 2
 * adds a third row. For example, the default of 3 gives one large row and two normal rows, while
 * 2, or any smaller value, gives only the first two.
 */
@Composable
fun ShimmerPayInOutItem(
    count: Int = 3,
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.rounded_bg_corner_radius)))
            .background(color = colorResource(id = R.color.dialog_dark_background))
            .padding(16.dp),
    ) {
        RowShell {
            LargeTextSkeleton(lines = 1)
        }

        Spacer(Modifier.height(4.dp))

        RowShell {
            NormalTextSkeleton(lines = 1)
        }

        // Only this check reads count, so any value of 3 or more gives the same three rows.
        if (count > 2) {
            Spacer(Modifier.height(4.dp))

            RowShell {
                NormalTextSkeleton(lines = 1)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PayInOutItemPreview() {
    SportsbookTheme {
        // This preview renders the card collapsed (false) with an empty toggle callback, so
        // tapping in the preview does nothing. Fields that are not passed take PayInOutData's
        // defaults.
        PayInOutItem(
            payInOutData = PayInOutData(
                payInAmount = "10,00€",
                maxWinText = "Maximum win:",
                maxWinAmount = "190,00€",
                minimalPayoutAmount = "10,00€",
                stakeAmount = "10,00€",
                payInTaxAmount = "0,00€",
                possiblePayOutAmount = "190,00€",
                payOutTaxAmount = "0,00€",
                hasCashbackInfo = true,
            ),
            false,
            Modifier,
        ) {

        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ShimmerSportPayInOutItemPreview() {
    SportsbookTheme {
        // Uses the default count of 3, which gives the three-row skeleton.
        ShimmerPayInOutItem()
    }
}

@Preview(showBackground = true)
@Composable
private fun ShimmerLuckSixPayInOutItemPreview() {
    SportsbookTheme {
        // A count of 2 skips the third skeleton row.
        ShimmerPayInOutItem(
            count = 2,
        )
    }
}
