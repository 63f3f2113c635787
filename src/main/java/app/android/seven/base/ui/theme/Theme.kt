/*
 * Turns the app's colour resources into a Material 3 dark scheme and installs it around Compose
 * content, and the object reads that scheme back. The scheme is always dark, whatever the system
 * setting. Any slot not passed to darkColorScheme keeps that function's default.
 */
package app.android.seven.base.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.colorResource
import app.android.seven.base.R

@Composable
fun sportsbookDarkColors(): ColorScheme {
    // colorResource needs a composition, so this builder must itself be @Composable.
    val colorPrimary = colorResource(id = R.color.colorPrimary)
    val colorPrimaryDark = colorResource(id = R.color.colorPrimaryDark)
    val colorAccent = colorResource(id = R.color.colorAccent)
    val darkBackground = colorResource(id = R.color.darkBackground)
    val primaryTextColor = colorResource(id = R.color.primaryTextColor)
    val secondaryTextColor = colorResource(id = R.color.secondaryTextColor)
    val quaternaryTextColor = colorResource(id = R.color.quaternaryTextColor)

    // One text colour serves primary, background and surface, and background and surface share one
    // fill, so changing either resource restyles several slots at once.
    return darkColorScheme(
        primary = colorPrimary,
        onPrimary = primaryTextColor,

        secondary = colorPrimaryDark,
        onSecondary = secondaryTextColor,

        tertiary = colorAccent,
        onTertiary = quaternaryTextColor,

        background = darkBackground,
        onBackground = primaryTextColor,

        surface = darkBackground,
        onSurface = primaryTextColor
    )
}

@Composable
fun SportsbookTheme(content: @Composable () -> Unit) {
    val colorScheme = sportsbookDarkColors()

    MaterialTheme(
        colorScheme = colorScheme,
        content = content
    )
}

/**
 * Reads the colours of the enclosing SportsbookTheme.
 */
object SportsbookTheme {
    /**
     * Returns the scheme of the nearest enclosing MaterialTheme, so outside SportsbookTheme it
     * yields the Material defaults instead.
     */
    val colors: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme
}
