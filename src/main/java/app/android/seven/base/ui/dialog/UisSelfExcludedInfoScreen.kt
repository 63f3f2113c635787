/*
 * Builds the content of a self-exclusion notice in Compose: a warning icon, a bold title, a
 * message saying when the exclusion ends, and a close button, stacked and centred in one padded
 * column. The caller passes the raw exclusion end value and a close callback. The value goes
 * through formatUisSelfExclusionDateForDisplay to pick the message wording. A preview wraps the
 * screen in the app theme.
 */
package app.android.seven.base.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.formatUisSelfExclusionDateForDisplay

/**
 * excludedUntil is passed to the formatter unchanged. The screen never dismisses itself: the
 * caller decides what onCloseClick does.
 */
@Composable
fun UisSelfExcludedInfoScreen(
    excludedUntil: String,
    onCloseClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon reuses the title string as its content description, so screen readers announce
        // the title here as well.
        Icon(
            modifier = Modifier.size(30.dp),
            painter = painterResource(id = R.drawable.ic_warning),
            contentDescription = stringResource(R.string.uis_self_exclusion_dialog_title),
            tint = colorResource(id = R.color.colorAccent),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The title colour is fixed white and does not follow the theme, so it relies on a dark
        // surface behind it.
        Text(
            text = stringResource(R.string.uis_self_exclusion_dialog_title),
            color = Color.White,
            fontSize = 18.sp,
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // An empty formatted date means the exclusion has no end date
        val formattedDate = formatUisSelfExclusionDateForDisplay(excludedUntil)
        // The formatted date is passed as a format argument to the "until" string. The permanent
        // string takes no argument.
        val upToText = if (formattedDate.isEmpty()) {
            stringResource(R.string.uis_self_exclusion_dialog_excluded_permanently)
        } else {
            stringResource(R.string.uis_self_exclusion_dialog_excluded_until, formattedDate)
        }

        // The text is the message resource, then ". ", then the chosen ending. For a message "X"
        // the result is "X. " followed by that ending. If the resource already ended in a period,
        // the text would show two.
        Text(
            text = stringResource(R.string.uis_self_exclusion_dialog_message) + ". ${upToText}",
            color = colorResource(id = R.color.secondaryTextColor),
            fontSize = 14.sp,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(32.dp))

        // The button fills the width at 48dp high, and its corner radius comes from a dimension
        // resource.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            onClick = onCloseClick,
            shape = RoundedCornerShape(dimensionResource(R.dimen.button_corners_radius)),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.colorAccent),
            )
        ) {
            Text(text = stringResource(R.string.common_close))
        }

        // Adds 16dp of space below the button so it does not sit on the column's bottom padding
        // alone.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview
@Composable
fun UisSelfExcludedInfoScreenPreview() {
    SportsbookTheme {
        // The close callback does nothing here, so the preview only shows the layout.
        UisSelfExcludedInfoScreen(
            excludedUntil = "",
            onCloseClick = {},
        )
    }
}
