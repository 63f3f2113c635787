/*
 * Renders one day cell of a date picker in which only days from tomorrow onward can be picked.
 * FutureDay compares the day with tomorrow and the current selection to pick the text colour, a
 * circular highlight and whether the cell accepts clicks. Clicks reach the caller only for days
 * inside the shown month.
 */
package app.android.seven.calendar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.android.seven.base.R
import app.android.seven.calendar.data.CalendarDay
import app.android.seven.calendar.data.DayPosition
import java.time.LocalDate

@Composable
fun FutureDay(
    day: CalendarDay,
    tomorrow: LocalDate,
    selection: LocalDate,
    onClick: (CalendarDay) -> Unit
) {
    val isSelected = selection == day.date

    // Days before tomorrow are shown greyed out
    val isFuture = day.date < tomorrow
    // Transparent when unselected, so every cell draws the same way and only the colour changes.
    val selectedBgColor =
        if (isSelected) colorResource(id = R.color.colorAccent_90) else Color.Transparent
    val textColor =
        if (isFuture) Color.Gray else colorResource(id = R.color.primaryTextColor)

    // With indication set to null below, pressing the cell draws no visual feedback.
    val ripple = remember { MutableInteractionSource() }
    // This is the exact opposite of isFuture, so greyed days are the disabled ones: if tomorrow is
    // the 10th, the 9th is grey and disabled and the 10th is enabled.
    val isButtonEnabled = day.date >= tomorrow
    val onClickFuture = remember(day, onClick) {
        {
            // Days of adjacent months can pass the enabled check, but their clicks are dropped
            // here.
            if (day.position == DayPosition.DateInCurrentMonth) {
                onClick(day)
            }
        }
    }
    // Padding comes before background, so the highlight circle sits 4dp inside the square while
    // the whole square stays clickable.
    val dayModifier = Modifier
        .aspectRatio(1f)
        .clickable(
            interactionSource = ripple,
            indication = null,
            enabled = isButtonEnabled,
            onClick = onClickFuture
        )
        .padding(4.dp)
        .background(
            color = selectedBgColor,
            shape = CircleShape
        )

    Box(modifier = dayModifier, contentAlignment = Alignment.Center) {
        Text(
            text = day.date.dayOfMonth.toString(),
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Preview
@Composable
fun FutureDayPreview() {
    // Today is before tomorrow, so the preview shows a grey, disabled cell without the highlight.
    val datePresent = LocalDate.now()
    val secondaryMonthDay = CalendarDay(datePresent, DayPosition.DateInCurrentMonth)
    val tomorrow = LocalDate.now().plusDays(1)
    MaterialTheme{
        FutureDay(day =  secondaryMonthDay, tomorrow = tomorrow, selection = tomorrow, {})
    }
}
