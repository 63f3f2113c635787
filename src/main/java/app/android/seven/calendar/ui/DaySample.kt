/*
 * Renders one Day cell for Compose preview: today's date as a current-month day, with an empty
 * DateSelection and a no-op click handler.
 */
package app.android.seven.calendar.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.android.seven.calendar.data.CalendarDay
import app.android.seven.calendar.data.DayPosition
import app.android.seven.calendar.util.DateSelection
import java.time.LocalDate

@Preview(
    showBackground = true,
)
@Composable
fun DaySample() {
    // Passing LocalDate.now() as both date and today makes the previewed cell the one for today.
    Day(
        calendarDay = CalendarDay(LocalDate.now(), DayPosition.DateInCurrentMonth),
        today = LocalDate.now(),
        selection = DateSelection(),
        onClick = {}
    )
}
