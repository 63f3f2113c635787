/*
 * Draws one row of short weekday names in the given language, one centred cell per day in list
 * order, plus a preview that uses the default-locale week order with English names.
 */
package app.android.seven.calendar.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.calendar.util.daysOfWeek
import app.android.seven.calendar.util.displayText

import java.time.DayOfWeek

@Composable
internal fun MonthHeader(
    daysOfWeek: List<DayOfWeek>,
    language: String,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        for (dayOfWeek in daysOfWeek) {
            // Weight 1f on every cell splits the row width evenly, so seven days give each label a
            // seventh of the width.
            SecondaryNormalText(
                text = dayOfWeek.displayText(language),
                modifier = Modifier.weight(1f),
                align = TextAlign.Center
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MonthHeaderPreview() {
    MaterialTheme {
        MonthHeader(daysOfWeek(), "en")
    }
}
