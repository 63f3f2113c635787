/*
 * Lays out one bet entry as a row: a caller-supplied bet view on the left and, when enabled, an
 * optional title plus a colored status icon on the right. BetWithStatus only arranges the two
 * sides and resolves the status's string and color resources; the bet content itself comes
 * entirely from the betView lambda. The preview wraps two sample rows, differing only in status,
 * in the app theme on a dark cell.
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
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.response.TicketStatusIcon
import app.android.seven.base.ui.component.modifier.roundedDarkPrimaryCell
import app.android.seven.base.ui.component.text.IconNormalText
import app.android.seven.base.ui.component.text.PrimaryNormalBoldText
import app.android.seven.base.ui.component.text.SecondaryXSmallText
import app.android.seven.base.ui.preview.SportsBookReleasePreview
import app.android.seven.base.ui.theme.SportsbookTheme

/**
 * Renders betView and, if showStatus is true, a title and icon built from status; with showStatus
 * false only the bet view is drawn.
 */
@Composable
fun BetWithStatus(
    showStatus : Boolean,
    betView : @Composable () -> Unit,
    title: String?,
    status: TicketStatusIcon,
    modifier: Modifier = Modifier,
) {
    // Row measures unweighted children first and splits what is left among weights: in a 300dp row
    // the 15dp spacer is taken first, leaving two 142.5dp shares, so the box always gets 142.5dp
    // and the status row at most 142.5dp.
    Row(modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top) {
        // weight(1f) gives the bet view at least half the row, so a long bet view cannot push
        // the status off the row, nor a long title squeeze the bet view.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart)
        {
            // The lambda is measured inside the box, so its width is bounded by the box's weighted
            // share.
            betView()
        }
        // With showStatus false the box is the only weighted child and takes the full row width.
        if (showStatus) {
            Spacer(Modifier.width(15.dp))
            // Aligned to Bottom while the outer row aligns Top, so the date and status icon sit
            // level with the last line of a multi-line bet view. A long title wraps within its
            // half; a short one stays at the row's end.
            Row(
                modifier = Modifier.align(Alignment.Bottom).weight(1f, fill = false),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null title drops both the text and its 8dp gap, leaving the icon alone.
                if (title != null) {
                    PrimaryNormalBoldText(title)
                    Spacer(Modifier.width(8.dp))
                }
                // The icon is drawn as text: the status's string resource is passed as the icon
                // code and tinted with the status's color resource.
                IconNormalText(iconCode = stringResource(status.statusIcon), color = colorResource(status.statusColor))
            }
        }
    }
}

@SportsBookReleasePreview
@Composable
fun BetWithStatusPreview() {
    // SportsbookTheme supplies the styling that the text components and the cell modifier draw
    // with.
    SportsbookTheme {
        // The dark background lets the rounded cell stand out from its surroundings.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.dialog_dark_background)),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().roundedDarkPrimaryCell().padding(10.dp)
            ) {
                // The left column of this sample bet view is taller than the right, so the preview
                // shows the status row aligning to the bottom of the tallest content.
                BetWithStatus(
                    showStatus = true,
                    title = "24. 1. 2025",
                    betView = {
                        Row {
                            // Equal weights split the bet view's width evenly between the two
                            // columns.
                            Column(modifier = Modifier.weight(1f)) {
                                PrimaryNormalBoldText(
                                    text = "4:0 Lesica",
                                )
                                SecondaryXSmallText(text = "33,45")

                                // This 15dp gap makes the left column noticeably taller, which is
                                // what exercises the status row's bottom alignment.
                                Spacer(modifier = Modifier.height(15.dp))
                                PrimaryNormalBoldText(text = "S1 3.36")
                            }
                            Column(modifier = Modifier.weight(1f)) {
                                PrimaryNormalBoldText(
                                    text = "Brod stojnadi",
                                )
                                SecondaryXSmallText(text = "1")

                            }
                        }
                    },
                    status = TicketStatusIcon.DEFAULT,
                    modifier = Modifier,
                )
                // Same bet as above with WON, so the preview compares two status icons and colors
                // side by side.
                BetWithStatus(
                    showStatus = true,
                    title = "24. 1. 2025",
                    betView = {
                        Row {
                            // Identical content to the first sample, so only the status differs
                            // between the two rows.
                            Column(modifier = Modifier.weight(1f)) {
                                PrimaryNormalBoldText(
                                    text = "4:0 Lesica",
                                )
                                SecondaryXSmallText(text = "33,45")

                                Spacer(modifier = Modifier.height(15.dp))
                                PrimaryNormalBoldText(text = "S1 3.36")
                            }
                            Column(modifier = Modifier.weight(1f)) {
                                PrimaryNormalBoldText(
                                    text = "Brod stojnadi",
                                )
                                SecondaryXSmallText(text = "1")

                            }
                        }
                    },
                    status = TicketStatusIcon.WON,
                    modifier = Modifier,
                )
            }
        }
    }
}
