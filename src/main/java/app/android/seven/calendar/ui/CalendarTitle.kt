/*
 * Draws a 40dp-tall month header row with a left arrow, the month label and a right arrow. The
 * caller owns the month state: the arrows only invoke goToPrevious and goToNext, so the label
 * changes only when the caller recomposes with a new currentMonth. Both arrows share one private
 * composable that builds a square, circular tap target.
 */
package app.android.seven.calendar.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.android.seven.base.R
import app.android.seven.base.ui.component.text.PrimaryHeaderBoldText
import app.android.seven.calendar.util.displayText
import java.time.YearMonth
import java.util.Locale

/**
 * The label comes from displayText, which is given currentMonth and language, a language code such
 * as Locale.ENGLISH.language.
 */
@Composable
fun CalendarTitle(
    modifier: Modifier = Modifier,
    currentMonth: YearMonth,
    goToPrevious: () -> Unit,
    goToNext: () -> Unit,
    language: String
) {
    Row(
        modifier = modifier.height(40.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        CalendarNavigationIcon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = "Previous",
            onClick = goToPrevious,
        )
        // weight(1f) gives the label all width left after the two fixed-size arrows, keeping the
        // centred text between them.
        PrimaryHeaderBoldText(
            modifier = Modifier.weight(1f),
            text = currentMonth.displayText(language),
            align = TextAlign.Center,
        )
        CalendarNavigationIcon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = "Next",
            onClick = goToNext,
        )
    }
}

/**
 * Shows October 2021 with no-op callbacks, so tapping the arrows does nothing.
 */
@Composable
fun CalendarTitlePreview() {
    MaterialTheme {
        CalendarTitle(
            currentMonth = YearMonth.of(2021, 10),
            goToPrevious = {},
            goToNext = {},
            language = Locale.ENGLISH.language,
        )
    }
}

/**
 * fillMaxHeight with aspectRatio(1f) makes a square as tall as the row, 40dp by 40dp inside
 * CalendarTitle; clipping before clickable keeps the ripple circular.
 */
@Composable
private fun CalendarNavigationIcon(
    painter: Painter,
    contentDescription: String,
    onClick: () -> Unit
) = Box(
    modifier = Modifier
        .fillMaxHeight()
        .aspectRatio(1f)
        .clip(CircleShape)
        .clickable(role = Role.Button, onClick = onClick),
    contentAlignment = Alignment.TopStart,
) {
    // padding(4.dp) leaves a 32dp icon inside the 40dp target, tinted from a colour resource
    // rather than the theme.
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = Modifier
            .fillMaxSize()
            .padding(4.dp)
            .align(Alignment.Center),
        tint = colorResource(id = R.color.primaryTextColor)
    )
}
