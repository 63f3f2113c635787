package app.android.seven.calendar.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.android.seven.calendar.util.daysOfWeek

@Preview(
    showBackground = true,
)
@Composable
fun MonthHeaderSample() {
    // Weekday headers come from daysOfWeek() with its default arguments; language is left empty.
    MonthHeader(
        daysOfWeek = daysOfWeek(),
        language = ""
    )
}
