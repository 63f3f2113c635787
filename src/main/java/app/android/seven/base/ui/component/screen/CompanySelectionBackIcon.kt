/*
 * Draws a white back-arrow icon that runs the given callback when tapped, or draws nothing when
 * the back button is hidden.
 */
package app.android.seven.base.ui.component.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.android.seven.base.R

@Composable
fun CompanySelectionBackIcon(
    showBackButton: Boolean,
    interactionSource: MutableInteractionSource,
    onBackAction:() -> Unit)
{
    // When false, nothing is emitted, so the icon takes up no space.
    if(showBackButton)
    {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier
                .clickable(interactionSource = interactionSource,
                    indication = null) { onBackAction() }
                .padding(16.dp)
        )
    }
}
