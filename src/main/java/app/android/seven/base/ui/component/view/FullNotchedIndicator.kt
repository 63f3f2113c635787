/*
 * Places a NotchedIndicator in a column that stretches to full width and centres it horizontally,
 * with the caller's modifier applied before fillMaxWidth. The preview renders an empty theme body.
 */
package app.android.seven.base.ui.component.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import app.android.seven.base.ui.theme.SportsbookTheme

@Composable
fun FullNotchedIndicator(modifier: Modifier = Modifier) = Column(
    modifier = modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    NotchedIndicator()
}

@Preview
@Composable
private fun NotchedIndicatorPreview() = SportsbookTheme {}
