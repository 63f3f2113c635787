/*
 * Draws a small 64 by 8 dp bar filled with the notch colour resource, rounded only on its bottom
 * corners. The preview shows it inside the app theme.
 */
package app.android.seven.base.ui.component.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme

@Composable
fun NotchedIndicator() {
    // The clip is applied before the background, so the colour fills only the rounded shape; in
    // the reverse order, the square corners would be painted.
    Box(
        modifier = Modifier
            .height(8.dp)
            .width(64.dp)
            .clip(
                RoundedCornerShape(
                    bottomStart = 8.dp,
                    bottomEnd = 8.dp
                )
            )
            .background(
                colorResource(
                    id = R.color.bottom_nav_dialog_notch
                )
            )
    )
}

@Composable
@Preview(showBackground = true)
private fun NotchedIndicatorPreview() {
    SportsbookTheme {
        NotchedIndicator()
    }
}
