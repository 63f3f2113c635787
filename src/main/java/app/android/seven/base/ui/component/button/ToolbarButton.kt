/*
 * Defines five small Compose toolbar buttons that share a look: a box clipped to 8dp rounded
 * corners, filled with a background colour, and made clickable with the caller's onClick.
 * BackButton and FullScreenButton draw a drawable resource through Coil's AsyncImage.
 * FastDepositButton shows a localized text label on the theme's tertiary colour.
 * GamificationButton and BoostButton draw a single glyph from the NFont icon font. Each onClick
 * defaults to an empty lambda, so callers may omit it, and each button has a themed preview below.
 */
package app.android.seven.base.ui.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.ui.theme.NFont
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.compose.ComposeUtils

import coil.compose.AsyncImage

@Composable
fun BackButton(onClick: () -> Unit = {}) {
    // Modifier order matters here: clip comes before background so the fill takes the rounded
    // shape, and clickable comes before padding so the whole 40dp square is tappable while the
    // icon is inset to 40 - 2×8 = 24dp.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(id = R.color.casino_header_bg_normal))
            .clickable(onClick = onClick)
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        // Coil loads the drawable by its resource id, and fillMaxSize makes it fill the 24dp
        // padded area rather than the full box.
        AsyncImage(
            model = R.drawable.ic_arrow_back_grey,
            contentDescription = "",
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
fun FullScreenButton(onClick: () -> Unit = {}) {
    // Same 40dp rounded layout and modifier order as BackButton; only the drawable differs.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(id = R.color.casino_header_bg_normal))
            .clickable(onClick = onClick)
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            model = R.drawable.ic_fullscreen,
            contentDescription = "",
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
fun FastDepositButton(onClick: () -> Unit = {}) {
    // Only the height is fixed, so the width wraps the label plus 8dp of horizontal padding on
    // each side and grows with longer translations.
    Box(
        modifier = Modifier
            .height(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.tertiary)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 0.dp),
        contentAlignment = Alignment.Center
    ) {
        // Turning off includeFontPadding removes the extra top and bottom font spacing, so the
        // 12sp bold label sits centred within the 40dp height.
        Text(
            text = stringResource(id = R.string.general_fast_deposit),
            color = Color.Black,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontWeight = FontWeight.Bold,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

@Composable
fun GamificationButton(onClick: () -> Unit = {}) {
    // There is no padding here, so the 18sp glyph is centred directly in the 40dp box by
    // contentAlignment.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(id = R.color.gamification_bg_normal))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The HTML-style numeric entity is turned into a character by ComposeUtils.getUnicodeIcon,
        // and it only shows as an icon because fontFamily is NFont.
        Text(
            text = ComposeUtils.getUnicodeIcon("&#xe708;"),
            color = colorResource(id = R.color.gamification_text),
            fontSize = 18.sp,
            fontFamily = NFont
        )
    }
}

@Composable
fun BoostButton(onClick: () -> Unit = {}) {
    // Same layout and colours as GamificationButton; only the glyph differs.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(id = R.color.gamification_bg_normal))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            // Boost icon font
            text = ComposeUtils.getUnicodeIcon("&#xe993;"),
            color = colorResource(id = R.color.gamification_text),
            fontSize = 18.sp,
            fontFamily = NFont
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BackButtonPreview() {
    // The theme wrapper supplies MaterialTheme.colorScheme, which FastDepositButton reads for its
    // background; the other buttons take their colours from resources.
    SportsbookTheme {
        BackButton {}
    }
}

@Preview(showBackground = true)
@Composable
private fun FullScreenButtonPreview() {
    SportsbookTheme {
        FullScreenButton {}
    }
}

@Preview(showBackground = true)
@Composable
private fun FastDepositButtonPreview() {
    SportsbookTheme {
        FastDepositButton {}
    }
}

@Preview(showBackground = true)
@Composable
private fun GamificationButtonPreview() {
    SportsbookTheme {
        GamificationButton {}
    }
}

@Preview(showBackground = true)
@Composable
private fun BoostButtonPreview() {
    SportsbookTheme {
        BoostButton {}
    }
}
