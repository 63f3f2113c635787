/*
 * Renders an error banner: a rounded card tinted with R.color.negative_normal that holds a leading
 * icon, the message text and an optional trailing icon. The trailing icon is the only clickable
 * part, and it calls action. Both previews wrap an empty theme body, so they draw none of the
 * banner.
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
fun ErrorMessage(
    message: String,
    iconCode: String?,
    action: () -> Unit,
    modifier: Modifier = Modifier
) = Card(
    modifier = modifier,
    shape = RoundedCornerShape(8.dp),
    colors = CardDefaults.cardColors(
        containerColor = colorResource(R.color.negative_normal)
    )
) {
    Row(
        modifier = Modifier.padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconLargeText(
            stringResource(R.string.n_i_close)
        )
        Spacer(Modifier.width(10.dp))
        // Weight 1F gives the message all the width left after the icons and spacers, so a long
        // message wraps instead of pushing the trailing icon off the card.
        PrimaryNormalBoldText(
            modifier = Modifier.weight(1F),
            text = message
        )
        // When iconCode is null, neither the trailing spacer nor the icon is laid out, and action
        // is never invoked.
        if (iconCode != null) {
            Spacer(Modifier.width(10.dp))
            IconLargeText(
                iconCode,
                modifier = Modifier.clickable(
                    onClick = { action() }
                )
            )
        }
    }
}

@Preview
@Composable
fun ErrorManagerPreview() {
    SportsbookTheme {}
}

@Preview
@Composable
fun ErrorManagerOnButtonPreview() {
    SportsbookTheme {}
}
