package app.android.seven.calendar.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.time.YearMonth

@Preview(
    showBackground = true,
)
@Composable
fun CalendarTitleSample() {
    // Preview uses the current month, so the rendered title changes with the day it is viewed; the
    // empty language and no-op click handlers keep the sample free of setup.
    CalendarTitle(
        currentMonth = YearMonth.now(),
        goToPrevious = {},
        goToNext = {},
        language = "",
    )
}
