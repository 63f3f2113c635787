/*
 * Renders one cash-out ticket card for the history list, plus a shimmer placeholder and previews.
 * The card reads every value from a HistoryCashOutTicketItemData and owns no state, so each tap or
 * keyboard action is only forwarded to a caller lambda with the ticket id. The caller must then
 * supply new data to change what is shown: a new settings flag, loader flags or rule amount. When
 * isSettingsSelected is true, an expandable panel shows either the active auto cash-out rule or an
 * input for a new rule, above one button that creates or removes it.
 */
package app.android.seven.history.ui.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.ui.component.button.GrayButton
import app.android.seven.base.ui.component.item.CashOutActionHolder
import app.android.seven.base.ui.component.item.CashOutRuleAmountItem
import app.android.seven.base.ui.component.modifiers.shimmerEffect
import app.android.seven.base.ui.component.text.IconLargeText
import app.android.seven.base.ui.component.text.PrimaryLargeBoldText
import app.android.seven.base.ui.component.text.PrimaryLargeText
import app.android.seven.base.ui.component.text.PrimaryNormalText
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.history.response.HistoryCashOutTicketItemData

import java.util.Locale

@Composable
fun HistoryCashOutTicketItem(
    cashOutTicketItemData: HistoryCashOutTicketItemData,
    validatedCashOutRule: (String, String, String, String) -> String,
    openTicketDetails: (String, String) -> Unit,
    createRuleAction: (String) -> Unit,
    cashOutAction: (String) -> Unit,
    setSettingsSelected: (String) -> Unit,
    onRuleKeyBoardDone: (String) -> Unit,
) {
    // IntrinsicSize.Max makes the card as tall as its tallest child needs, so the fillMaxHeight
    // button further down gets a bounded height.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(2.dp))
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .background(colorResource(id = R.color.darkCardBackground))
            .clickable {
                // Tapping anywhere on the card outside a child that handles its own clicks opens
                // the ticket details, keyed by both id and product name.
                openTicketDetails(
                    cashOutTicketItemData.id,
                    cashOutTicketItemData.productName
                )
            }
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 8.dp
            )
        ) {
            // Only the status text is tinted, with the color resource that the status itself
            // carries.
            val statusString = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = colorResource(id = cashOutTicketItemData.status.statusColor)
                    )
                ) {
                    append(cashOutTicketItemData.statusValue)
                }
            }

            // The text is uppercased after styling, and the color span carries over to the
            // uppercased text.
            PrimaryNormalText(
                text = statusString.toUpperCase()
            )
            Spacer(Modifier.width(4.dp))
            SecondaryNormalText(
                text = cashOutTicketItemData.dateAndTime
            )
            Spacer(Modifier.width(4.dp))
            // For example, with stakeValue "10.00", winText "Win" and maxWinValueTxt "25.00", this
            // builds the stake label followed by " 10.00 | Win: 25.00". Only the numbers are in
            // the primary text color.
            val stakeAndPayoutString = buildAnnotatedString {
                append(stringResource(R.string.general_stake_colon))
                withStyle(
                    style = SpanStyle(
                        color = colorResource(id = R.color.primaryTextColor)
                    )
                ) {
                    append(" ${cashOutTicketItemData.stakeValue}")
                }
                // The check is on maxWinValue, but the text shown is maxWinValueTxt. When
                // maxWinValue is null, the whole win part, separator included, is left out.
                if (cashOutTicketItemData.maxWinValue != null) {
                    append(" | ${cashOutTicketItemData.winText}: ")
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.primaryTextColor)
                        )
                    ) {
                        append(cashOutTicketItemData.maxWinValueTxt)
                    }
                }
            }
            SecondaryNormalText(text = stakeAndPayoutString)
            Spacer(Modifier.height(4.dp))

            // The auto-enabled flag is true for any non-null ruleAmount, even a blank one. The
            // panel below needs a non-blank amount before it shows a rule as active.
            CashOutActionHolder(
                cashOutValueText = cashOutTicketItemData.cashOutAmount,
                isUserPro = cashOutTicketItemData.isAutoCashOutActive,
                showLoaderView = cashOutTicketItemData.showLoaderOnCashOutButton,
                isCashOutActive = cashOutTicketItemData.isCashOutActive,
                isCashOutAutoEnabled = cashOutTicketItemData.ruleAmount != null,
                settingsSelected = cashOutTicketItemData.isSettingsSelected,
                cashOutAction = { cashOutAction(cashOutTicketItemData.id) },
                cashOutSettingsAction = { setSettingsSelected(cashOutTicketItemData.id) },
            )
            // The panel mounts and unmounts with an animation each time the caller flips
            // isSettingsSelected, which setSettingsSelected asks it to do.
            AnimatedVisibility(visible = cashOutTicketItemData.isSettingsSelected) {
                Column {
                    // A non-blank ruleAmount means a rule already exists, so it is shown
                    // read-only. A null or blank one falls through to the input for a new rule.
                    if (!cashOutTicketItemData.ruleAmount.isNullOrBlank()) {
                        Spacer(modifier = Modifier.height(16.dp))

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center,
                        ) {
                            IconLargeText(
                                iconCode = stringResource(id = R.string.n_i_check_a),
                                color = colorResource(id = R.color.secondaryTextColor),
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            PrimaryLargeBoldText(text = stringResource(id = R.string.rule_active))
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        PrimaryLargeText(
                            text = buildAnnotatedString {
                                append(stringResource(R.string.auto_cash_out_at))
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.colorAccent)
                                    )
                                ) {
                                    // Locale.ROOT keeps the uppercasing the same on every device
                                    // locale. For example, ruleAmount "50" and currency "eur" give
                                    // " 50 EUR" in the accent color.
                                    append(
                                        " ${cashOutTicketItemData.ruleAmount} ${
                                            cashOutTicketItemData.currency.uppercase(
                                                Locale.ROOT
                                            )
                                        }"
                                    )
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            align = TextAlign.Center
                        )
                    } else {
                        Spacer(modifier = Modifier.height(16.dp))
                        // The text shown in the field comes from enteredRuleAmount, which is
                        // separate from ruleAmount and is held by the caller.
                        CashOutRuleAmountItem(
                            ruleAmount = cashOutTicketItemData.enteredRuleAmount,
                            validatedCashOutRule = { ruleAmount ->
                                validatedCashOutRule(
                                    ruleAmount,
                                    cashOutTicketItemData.id,
                                    cashOutTicketItemData.maxWinValue ?: "0.00",
                                    cashOutTicketItemData.cashOutAmount
                                )
                            },
                            onDone = {
                                onRuleKeyBoardDone(cashOutTicketItemData.id)
                            }
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    // weight(1f) works here only because the parent is the Column inside
                    // AnimatedVisibility. The Box gives the button and the loader one centered
                    // area.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        GrayButton(
                            // No label while the loader is shown on top of the button
                            text = when {
                                // An existing rule shows the remove label even while the loader is
                                // on. Otherwise the create label is shown, or an empty label while
                                // the loader is on.
                                cashOutTicketItemData.ruleAmount != null && cashOutTicketItemData.ruleAmount!!.isNotBlank() -> stringResource(
                                    id = R.string.remove_rule
                                )

                                !cashOutTicketItemData.showCreateRuleLoader -> stringResource(id = R.string.create_rule)
                                else -> ""
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(),
                            clickAction = {
                                if (cashOutTicketItemData.showCreateRuleLoader.not()) {
                                    // The same callback serves both create and remove, so the
                                    // caller must decide which applies from its own rule state.
                                    // Clicks are dropped while showCreateRuleLoader is true.
                                    createRuleAction(cashOutTicketItemData.id)
                                }
                            },
                            enabled = cashOutTicketItemData.isCreateRuleButtonEnabled
                        )
                        // The indicator is drawn after the button in the same Box, so it sits
                        // centered on top of it.
                        if (cashOutTicketItemData.showCreateRuleLoader) {
                            CircularProgressIndicator(color = Color.White)
                        }

                    }
                }
            }

        }
    }
}

/**
 * Shows a loading skeleton in the card's size and padding, with no background, data or click
 * handling.
 */
@Composable
fun ShimmerHistoryCashOutTicketItem() {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(2.dp))
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 8.dp
            )
        ) {
            // The three bars of 60, 100 and 160 dp fill the places of the status, date and stake
            // lines of the real card.
            Box(modifier = Modifier.height(15.dp).width(60.dp).shimmerEffect())
            Spacer(modifier = Modifier.height(4.dp))
            Box(modifier = Modifier.height(15.dp).width(100.dp).shimmerEffect())
            Spacer(modifier = Modifier.height(4.dp))
            Box(modifier = Modifier.height(15.dp).width(160.dp).shimmerEffect())
            Spacer(modifier = Modifier.height(4.dp))
            // This row takes the place of the cash-out action area: a wide block that takes the
            // spare width and a 40 dp square beside it.
            Row {
                Box(modifier = Modifier.weight(1f).height(40.dp).clip(RoundedCornerShape(2.dp)).shimmerEffect())
                Spacer(Modifier.width(8.dp))
                Box(modifier = Modifier.width(40.dp).height(40.dp).clip(RoundedCornerShape(2.dp)).shimmerEffect())
            }
        }

    }
}

/**
 * The previews use a black background and a fixed 411 by 891 dp device spec, so the dark card
 * colors show as they would on screen.
 */
@Preview(
    name = "HistoryCashOutTicketItem Preview",
    showBackground = true,
    showSystemUi = false,
    backgroundColor = 0xFF000000,
    device = "spec:width=411dp,height=891dp",
)
@Composable
fun HistoryCashOutTicketItemPreview() {
    SportsbookTheme {
        Column {
            HistoryCashOutTicketItem(
                cashOutTicketItemData = HistoryCashOutTicketItemData.getPreviewData(),
                validatedCashOutRule = { _, _, _, _ -> "" },
                openTicketDetails = { _, _ -> },
                createRuleAction = {},
                cashOutAction = {},
                setSettingsSelected = {},
                onRuleKeyBoardDone = {}
            )
        }
    }
}

@Preview(
    name = "HistoryCashOutTicketItem with Rule Preview",
    showBackground = true,
    showSystemUi = false,
    backgroundColor = 0xFF000000,
    device = "spec:width=411dp,height=891dp",
)
@Composable
fun HistoryCashOutTicketItemWithRulePreview() {
    SportsbookTheme {
        Column {
            HistoryCashOutTicketItem(
                cashOutTicketItemData = HistoryCashOutTicketItemData.getPreviewDataWithRule(),
                validatedCashOutRule = { _, _, _, _ -> "" },
                openTicketDetails = { _, _ -> },
                createRuleAction = {},
                cashOutAction = {},
                setSettingsSelected = {},
                onRuleKeyBoardDone = {}
            )
        }
    }
}

@Preview(
    name = "ShimmerHistoryCashOutTicketItem Preview",
    showBackground = true,
    showSystemUi = false,
    backgroundColor = 0xFF000000,
    device = "spec:width=411dp,height=891dp",
)
@Composable
fun ShimmerHistoryCashOutTicketItemPreview() {
    SportsbookTheme {
        Column {
            ShimmerHistoryCashOutTicketItem()
        }
    }
}
