package app.android.seven.base.ui.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a component as the released app shows it: on the dark app background.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000)
annotation class SportsBookReleasePreview
