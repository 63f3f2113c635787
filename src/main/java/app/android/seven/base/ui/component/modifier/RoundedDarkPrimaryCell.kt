/*
 * Gives any Modifier the rounded, dark-filled cell look, with the corner radius and colour taken
 * from resources.
 */
package app.android.seven.base.ui.component.modifier

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import app.android.seven.base.R

/**
 * Rounded cell on the dark primary colour, as ticket rows are drawn.
 */
fun Modifier.roundedDarkPrimaryCell(): Modifier = composed {
    // Wrapped in composed because dimensionResource and colorResource can only be read during
    // composition. Clipping first makes the background fill take the rounded shape.
    clip(RoundedCornerShape(dimensionResource(id = R.dimen.rounded_bg_corner_radius)))
        .background(colorResource(id = R.color.colorPrimaryDark))
}
