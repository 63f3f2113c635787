/*
 * Draws the dark header block of a ticket card in Jetpack Compose. A notch indicator sits on top,
 * followed by a row with a text column on the left and an optional overflow icon button on the
 * right. The title line is a single AnnotatedString built from the name, status, subtitle and
 * paid-out text, each span coloured on its own, with the status colour taken from the passed
 * TicketStatusIcon. The ticket id and time, and an optional tax authority id, sit below it inside
 * SelectionContainer so they can be selected and copied. ShimmerTicketHeader repeats the same
 * background, padding and indicator with shimmering bars as a loading placeholder, and the private
 * previews render sample states.
 */
package app.android.seven.ticket.ui.component.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.response.TicketStatusIcon
import app.android.seven.base.ui.component.modifiers.shimmerEffect
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.ui.component.view.FullNotchedIndicator
import app.android.seven.base.ui.theme.SportsbookTheme

/**
 * Stateless header whose content all comes from parameters. The only callback is onActionClick,
 * which can fire only when showActionButton is true and the icon is tapped. Optional pieces are
 * skipped when they are null or empty.
 */
@Composable
fun TicketHeader(
    name: String,
    status: String,
    ticketStatusIcon: TicketStatusIcon,
    paidOutText: String?=null,
    subtitle:String? = null,
    ticketIdAndTime: String,
    modifier: Modifier = Modifier,
    taxAuthorityId: String? = null,
    showActionButton: Boolean = false,
    onActionClick: () -> Unit = {},
    showStatus: Boolean = true,
    ) {
    // The caller's modifier comes first in the chain, so it is applied before the fixed dark
    // background and the 16/16/8 dp padding set here.
    Column(
        modifier =
        modifier
            .background(colorResource(R.color.dialog_dark_background))
            .padding(start = 16.dp, end = 16.dp, bottom= 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // The 24 dp bottom padding separates the notch from the title row. ShimmerTicketHeader
        // uses the same value, so the indicator keeps its position when real content replaces the
        // placeholder.
        FullNotchedIndicator(modifier= Modifier.padding(bottom= 24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column the width left over after the icon button is
            // measured, so long titles wrap instead of pushing the button out of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentWidth(Alignment.Start),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Spans are appended in a fixed order: the name, then " | " and the status when
                // showStatus is true, then the subtitle, then " | " and the paid-out text. For
                // example, name "A", status "Lost" and subtitle "Returned 10 Coins" give "A | Lost
                // Returned 10 Coins", with "Lost" and the subtitle both in the status colour.
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = colorResource(R.color.primaryTextColor))) {
                            append(name)
                        }
                        // When showStatus is false, neither the separator nor the status is added,
                        // so a subtitle follows the name directly after a single space.
                        if (showStatus) {
                            withStyle(SpanStyle(color = colorResource(R.color.primaryTextColor))) {
                                append(" | ")
                            }
                            withStyle(SpanStyle(color = colorResource(ticketStatusIcon.statusColor))) {
                                append(status)
                            }
                        }
                        // The subtitle gets only a leading space and no separator, and it shares
                        // the status colour, so it reads as a continuation of the status.
                        if(!subtitle.isNullOrEmpty()) {
                            withStyle(SpanStyle(color = colorResource(ticketStatusIcon.statusColor))) {
                                append(" $subtitle")
                            }
                        }
                        // A null or empty paidOutText adds nothing. Otherwise it is drawn in the
                        // paid-out colour after its own primary-coloured separator.
                        if(!paidOutText.isNullOrEmpty()){
                            withStyle(SpanStyle(color = colorResource(R.color.primaryTextColor))) {
                                append(" | ")
                            }
                            withStyle(SpanStyle(color = colorResource(R.color.status_payedout))) {
                                append(paidOutText)
                            }
                        }
                            },
                    modifier = modifier,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.roboto_bold))

                )

                // SelectionContainer lets the user select and copy the id and time line.
                SelectionContainer { SecondaryNormalText(text = ticketIdAndTime) }

                // isNullOrBlank, unlike the isNullOrEmpty checks above, also hides this row for
                // whitespace-only ids. The 2 dp spacer appears only together with the row.
                if (!taxAuthorityId.isNullOrBlank()) {
                    Spacer(Modifier.size(2.dp))
                    // The localized label and the raw id are joined with ": " into a single
                    // string, so both are selected as one text.
                    SelectionContainer { SecondaryNormalText(text = (stringResource(R.string.tax_authority_id_label)+ ": $taxAuthorityId")) }
                }
            }
            // Without the action button, the row holds only the text column, which then takes the
            // full width through its weight.
            if (showActionButton) {
                IconButton(
                    onClick = onActionClick,
                    modifier = Modifier.wrapContentWidth(Alignment.End)
                ) {
                    Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
                }
            }
        }
    }

}

@Preview(name = "Ticket Header", showBackground = true)
@PreviewLightDark()
@Composable
private fun TicketHeaderPreview() {
    // Each preview renders inside SportsbookTheme, and PreviewLightDark adds light and dark
    // variants of it.
    SportsbookTheme {
        Column {
            // Sample with a status plus paid-out text, which shows two separators on one line.
            TicketHeader(
                name = "Do Single Bookmaker",
                status = "Placed",
                ticketStatusIcon = TicketStatusIcon.DEFAULT,
                ticketIdAndTime = "#100000002 Monday 18.06.2018 13:10 hr",
                paidOutText = "PAID OUT"
            )

            TicketHeader(
                name = "Do Single Bookmaker",
                status = "Lost",
                ticketStatusIcon = TicketStatusIcon.LOST,
                ticketIdAndTime = "#100000002 Monday 18.06.2018 13:10 hr",
                subtitle = "Returned 10,000 Coins"
            )
            // A longer subtitle than the previous sample, which shows how the title wraps within
            // the weighted column.
            TicketHeader(
                name = "Do Single Bookmaker",
                status = "Lost",
                ticketStatusIcon = TicketStatusIcon.LOST,
                ticketIdAndTime = "#100000002 Monday 18.06.2018 13:10 hr",
                subtitle = "Returned 10,000 Coins and Cashback 2,000 Coins"
            )

            // Sample with only the required fields, so the title holds just the name, separator
            // and status.
            TicketHeader(
                name = "PA GA Center",
                status = "[64] Cashed Out",
                ticketStatusIcon = TicketStatusIcon.PAIDOUT,
                ticketIdAndTime = "#50491 - 09.05.2025 21:05 hr"
            )

            TicketHeader(
                name = "LI_SCASHOUT#$#&#",
                status = "Live",
                ticketStatusIcon = TicketStatusIcon.DEFAULT,
                ticketIdAndTime = "#246752629 - 16.11.2020 19:25 hr"
            )

        }
    }
}

@Preview(name = "Ticket header Shimmer", showBackground = true)
@PreviewLightDark()
@Composable
private fun ShimmerTicketHeaderPreview() {
    SportsbookTheme {
        Column {
            ShimmerTicketHeader()
        }
    }
}


@Preview(name = "Ticket Header", showBackground = true)
@PreviewLightDark()
@Composable
private fun TicketPaidOutHeaderPreview() {
    SportsbookTheme {
        Column {
            TicketHeader(
                name = "Do Single Bookmaker",
                status = "Placed",
                ticketStatusIcon = TicketStatusIcon.DEFAULT,
                ticketIdAndTime = "#100000002 Monday 18.06.2018 13:10 hr",
                paidOutText = "PAID OUT"
            )

        }
    }
}

@Preview(name = "Ticket Header", showBackground = true)
@PreviewLightDark()
@Composable
private fun TicketLostWithCashbackHeaderPreview() {
    SportsbookTheme {
        Column {
            TicketHeader(
                name = "Do Single Bookmaker",
                status = "Lost",
                ticketStatusIcon = TicketStatusIcon.LOST,
                ticketIdAndTime = "#100000002 Monday 18.06.2018 13:10 hr",
                subtitle = "Returned 10,000 Coins and Cashback 2,000 Coins"
            )

        }
    }
}



/**
 * Loading placeholder with no parameters. Its background, padding and notch indicator match
 * TicketHeader, while two 15 dp tall shimmer bars, 100 dp and 200 dp wide, stand in for the title
 * and the id line.
 */
@Composable
fun ShimmerTicketHeader() {
    Column(
        modifier =
            Modifier
                .background(colorResource(R.color.dialog_dark_background))
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FullNotchedIndicator(modifier = Modifier.padding(bottom = 24.dp))
            Box(
                modifier =
                    Modifier
                        .height(15.dp)
                        .width(100.dp)
                        .shimmerEffect()
            )
            // A 4 dp gap between the two bars. Unlike TicketHeader, there is no row or action
            // button here.
            Spacer(modifier = Modifier.height(4.dp))
            Box(
                modifier =
                    Modifier
                        .height(15.dp)
                        .width(200.dp)
                        .shimmerEffect()
            )
    }
}
