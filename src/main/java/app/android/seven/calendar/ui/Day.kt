/*
 * Draws one square cell of a date-range picker from the day, today and the current selection.
 * Selection flags are set only for days of the shown month, so padding days never highlight. The
 * cell stacks the band first, then the end circle, then the day number.
 */
package app.android.seven.calendar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.android.seven.base.R
import app.android.seven.calendar.data.CalendarDay
import app.android.seven.calendar.data.DayPosition
import app.android.seven.calendar.util.DateSelection
import java.time.LocalDate

/**
 * One day of a range picker. Days of other months stay empty, days after today are greyed and
 * cannot be picked; the range ends get a circle and the band between them joins them.
 */
@Composable
fun Day(
    calendarDay: CalendarDay,
    today: LocalDate,
    selection: DateSelection,
    onClick: (CalendarDay) -> Unit,
) {
    val date = calendarDay.date
    val inMonth = calendarDay.position == DayPosition.DateInCurrentMonth
    // Today itself stays pickable; only later days are greyed and disabled.
    val isAfterToday = date > today
    val (startDate, endDate) = selection
    val isStart = inMonth && date == startDate
    val isEnd = inMonth && date == endDate
    // The strict comparisons leave the two ends to the branches below, and a selection missing
    // either end has no days between.
    val isBetween = inMonth && startDate != null && endDate != null && date > startDate && date < endDate

    val rangeColor = colorResource(id = R.color.colorAccent_30)
    val selectedColor = colorResource(id = R.color.colorAccent_90)
    val textColor = when {
        isAfterToday -> Color.Gray
        else -> colorResource(id = R.color.primaryTextColor)
    }

    // Padding days and days after today get no click; the other days pass back the whole
    // CalendarDay.
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clickable(enabled = inMonth && !isAfterToday) { onClick(calendarDay) },
        contentAlignment = Alignment.Center,
    ) {
        // Padding days keep the square size, so the week rows stay aligned, but they draw nothing.
        if (!inMonth) return@Box
        // The band runs from the start's centre to the end's centre, so a one-day range has none.
        when {
            isBetween -> Box(modifier = Modifier.fillMaxSize().padding(vertical = 4.dp).background(rangeColor))
            // A start with no end yet gets only its circle and no half band.
            isStart && endDate != null && endDate != startDate ->
                Box(modifier = Modifier.fillMaxSize().padding(vertical = 4.dp).background(rangeColor, HalfSizeShape(clipStart = true)))
            isEnd && startDate != null && endDate != startDate ->
                Box(modifier = Modifier.fillMaxSize().padding(vertical = 4.dp).background(rangeColor, HalfSizeShape(clipStart = false)))
        }
        // Drawn after the band, so the circle sits over the band's inner end.
        if (isStart || isEnd) {
            Box(modifier = Modifier.fillMaxSize().padding(4.dp).background(selectedColor, CircleShape))
        }
        // Bold marks today whatever the selection.
        Text(
            text = date.dayOfMonth.toString(),
            color = textColor,
            fontSize = 16.sp,
            fontWeight = if (date == today) FontWeight.Bold else FontWeight.Medium,
        )
    }
}
