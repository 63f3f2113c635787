/*
 * Draws the header row of a dashboard slot: a single-line title on a rounded, colored 40dp bar.
 * The row is tappable and shows a forward arrow only when the destination is not Destination.None.
 * Both cases use the same check, so the arrow appears only on rows that respond to taps. A preview
 * renders the non-clickable case.
 */
package app.android.seven.dashboard.ui.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.android.seven.base.R
import app.android.seven.base.data.Destination
import app.android.seven.base.ui.theme.SportsbookTheme

@Composable
fun SlotTitleHeader(
    title: String,
    destination: Destination,
    titleBackgroundColor: Color,
    onHeaderClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(bottom = 4.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .then(
                if (destination != Destination.None) {
                    // Clickable is applied before the size and inner padding, so the whole 40dp
                    // bar, including its 10dp side padding, takes the tap.
                    Modifier.clickable(
                        onClick = { onHeaderClick() }
                    )
                } else {
                    Modifier
                }
            )
            .fillMaxWidth()
            .height(40.dp)
            .background(titleBackgroundColor)
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            fontSize = 18.sp,
            fontWeight = FontWeight(500),
            lineHeight = 20.sp,
            fontFamily = FontFamily(Font(R.font.roboto_regular)),
            color = MaterialTheme.colorScheme.onBackground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .weight(1f),
        )
        if (destination != Destination.None) {
            Icon(
                imageVector = Icons.Sharp.ArrowForward,
                contentDescription = title,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onBackground
            )
        }
    }
}

@Preview
@Composable
private fun SlotTitleHeaderPreview() {
    SportsbookTheme {
        // Destination.None means this preview shows no arrow and no click handling.
        SlotTitleHeader(
            title = "Top Picks",
            destination = Destination.None,
            titleBackgroundColor = Color.Red,
            onHeaderClick = {}
        )
    }
}
