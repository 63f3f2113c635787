/*
 * Draws a yellow, rounded warning card with a fixed info icon, the message, and an optional
 * trailing icon that runs the given action when tapped. Two previews show the card with and
 * without that trailing icon.
 */
package app.android.seven.base.ui.component.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.android.seven.base.R
import app.android.seven.base.ui.component.text.IconLargeText
import app.android.seven.base.ui.component.text.PrimaryNormalBoldText
import app.android.seven.base.ui.theme.SportsbookTheme
import androidx.compose.foundation.layout.Spacer

/**
 * The iconCode only controls the trailing icon; when it is null, no trailing icon is drawn and the
 * action can never run.
 */
@Composable
fun WarningMessage(
    message: String,
    iconCode: String?,
    action: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.yellow_70)),
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The leading icon is always the info icon from resources, whatever iconCode holds.
            IconLargeText(iconCode = stringResource(R.string.n_i_info))
            Spacer(modifier = Modifier.width(10.dp))
            // Weight 1f gives the text all width left after the icons, which pushes the trailing
            // icon to the right edge.
            PrimaryNormalBoldText(text = message, modifier = Modifier.weight(1f))
            if (iconCode != null) {
                // The gap sits inside the branch, so no empty space trails the text when there is
                // no icon.
                Spacer(modifier = Modifier.width(10.dp))
                IconLargeText(
                    iconCode = iconCode,
                    modifier = Modifier.clickable { action() },
                )
            }
        }
    }
}

@Preview
@Composable
fun WarningMessageNoButtonPreview() {
    SportsbookTheme {
        WarningMessage(
            message = "Warning Message",
            iconCode = null,
            action = {},
        )
    }
}

@Preview
@Composable
fun WarningMessagePreview() {
    SportsbookTheme {
        // Uses the delete icon to show the clickable variant.
        WarningMessage(
            message = "Warning Message",
            iconCode = stringResource(R.string.n_i_delete),
            action = {},
        )
    }
}
