/*
 * Draws the main screen's bottom bar from a list of items, one Material 3 navigation item each. It
 * reports taps through onItemClick and changes no state itself. Selection comes from each item's
 * isSelected flag, so the caller picks the highlighted entry by rebuilding the list.
 */
package app.android.seven.ui.main

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import app.android.seven.base.ui.theme.NFont
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.data.entity.BottomNavigationItem

/**
 * The main screen's bottom bar. Icons are glyphs of the icon font; titles are shown only when
 * alwaysShowLabels is set.
 */
@Composable
fun BottomNavigationBar(
    items: List<BottomNavigationItem>,
    alwaysShowLabels: Boolean,
    onItemClick: (BottomNavigationItem) -> Unit,
) {
    NavigationBar(
        modifier = Modifier.navigationBarsPadding(),
        containerColor = MaterialTheme.colorScheme.primary,
    ) {
        // Items appear in list order, and an empty list still draws an empty bar. The indicator
        // uses the container colour, so a selected item is marked only by its tertiary icon and
        // title colour.
        items.forEach { item ->
            NavigationBarItem(
                selected = item.isSelected,
                onClick = { onItemClick(item) },
                icon = {
                    Text(text = item.icon, fontFamily = NFont, fontSize = 22.sp)
                },
                label = if (alwaysShowLabels) {
                    {
                        // With labels off the label slot is null, so only the glyph shows. A title
                        // wider than its item is cut to one line ending in an ellipsis.
                        Text(
                            text = item.title,
                            fontSize = 11.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                } else null,
                alwaysShowLabel = alwaysShowLabels,
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = MaterialTheme.colorScheme.tertiary,
                    selectedTextColor = MaterialTheme.colorScheme.tertiary,
                    unselectedIconColor = MaterialTheme.colorScheme.onPrimary,
                    unselectedTextColor = MaterialTheme.colorScheme.onPrimary,
                    indicatorColor = MaterialTheme.colorScheme.primary,
                ),
            )
        }
    }
}

/**
 * Renders sample items with labels on inside the app theme, for the design preview only.
 */
@Preview
@Composable
private fun BottomNavigationBarPreview() {
    SportsbookTheme {
        BottomNavigationBar(
            items = BottomNavigationItem.getPreviewData(),
            alwaysShowLabels = true,
            onItemClick = {}
        )
    }
}
