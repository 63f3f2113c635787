/*
 * Lays out one titled section of a history bottom sheet: a full-width column holding the header, a
 * 16 dp gap and then the caller's content, in that order. The padding is 24 dp on top and 16 dp on
 * the other sides, which separates sections stacked one after another. GameFilterSheet and
 * TicketFilterSheet each stack several of these.
 */
package app.android.seven.history.ui.component.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.android.seven.base.ui.component.text.PrimaryHeaderText

/**
 * Frame of a history bottom sheet section: the header text above the given content, both with the
 * sheet's padding.
 */
@Composable
fun BottomSheetShel(
    header: String,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PrimaryHeaderText(text = header)
        Spacer(modifier = Modifier.height(16.dp))
        // Emitted inside the Column, so whatever the content draws continues the vertical stack
        // below the header.
        content()
    }
}
