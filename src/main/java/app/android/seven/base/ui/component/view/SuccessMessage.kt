/*
 * Shows a success message as a rounded card in the positive colour. Inside, a row holds a fixed
 * leading icon, the message text and, only when iconCode is given, a trailing icon that calls
 * action when tapped. The two previews show the card with and without that trailing icon.
 */
package app.android.seven.base.ui.component.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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

@Composable
fun SuccessMessage(
    message: String, iconCode: String?,
    action: () -> Unit, modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the card only; the inner row always uses its own 8dp padding.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.positive_normal)),
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This leading icon always comes from R.string.n_i_check_a and ignores the iconCode
            // parameter.
            IconLargeText(iconCode = stringResource(id = R.string.n_i_check_a))

            Spacer(Modifier.width(10.dp))

            // weight(1f) gives the text all width left over by the icons and spacers, which keeps
            // the trailing icon at the right edge.
            PrimaryNormalBoldText(
                text = message,
                modifier = Modifier.weight(1f)
            )

            // When iconCode is null, nothing is clickable, so action can never run.
            if (iconCode != null) {
                Spacer(Modifier.width(10.dp))

                IconLargeText(iconCode = iconCode, modifier = Modifier.clickable {
                    action()
                })
            }
        }
    }
}

@Preview
@Composable
fun SuccessMessagePreview() {
    SportsbookTheme {
        SuccessMessage(message = "This is my primary success message", iconCode = null, action = {})
    }
}

/**
 * This preview covers the branch with the clickable trailing icon.
 */
@Preview
@Composable
fun SuccessMessageWithIconPreview() {
    SportsbookTheme {
        SuccessMessage(
            message = "This is my primary success message",
            iconCode = stringResource(id = R.string.dumbo_22),
            action = {}
        )
    }
}
