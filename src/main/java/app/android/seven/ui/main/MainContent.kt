/*
 * Entry points the main activity's compose views call. Each keeps one content holder per activity
 * instance through remember, so recomposition reuses it and only a different activity builds a new
 * one.
 */
package app.android.seven.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The main screen's toolbar, drawn in the toolbar compose view.
 */
@Composable
internal fun onCreateToolbarContent(activity: MainActivity) {
    remember(activity) { ToolbarContent(activity) }.Content()
}

/**
 * The main screen's bottom navigation bar, drawn in the compose view below the fragment container.
 */
@Composable
internal fun onCreateMainContent(activity: MainActivity) {
    remember(activity) { BottomNavigationContent(activity) }.Content()
}
