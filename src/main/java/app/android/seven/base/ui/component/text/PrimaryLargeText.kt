/*
 * Renders body text in one fixed style, 14sp Roboto regular at weight 500, through two overloads:
 * one for plain strings and one for AnnotatedString, whose spans can restyle parts of the text.
 * Both overloads pass the modifier and alignment to Material3 Text unchanged.
 */
package app.android.seven.base.ui.component.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme

/**
 * Only this String overload lets callers change the colour; it defaults to the primary text colour
 * resource.
 */
@Composable
fun PrimaryLargeText(text : String, modifier: Modifier = Modifier, align: TextAlign? = null, color : Color = colorResource(id = R.color.primaryTextColor)){
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 14.sp,
        fontWeight = FontWeight(500),
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        textAlign = align
    )
}

@Composable
fun PrimaryLargeText(text : AnnotatedString, modifier: Modifier = Modifier, align: TextAlign? = null){
    // The style values here are repeated from the String overload; nothing shared keeps the two in
    // step when one is edited.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = R.color.primaryTextColor),
        fontSize = 14.sp,
        fontWeight = FontWeight(500),
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        textAlign = align
    )
}

@Composable
@Preview
private fun PrimaryLargeTextPreview() {
    SportsbookTheme {

    }
}
