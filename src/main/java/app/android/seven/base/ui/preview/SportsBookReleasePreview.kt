package app.android.seven.base.ui.preview

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview on the app's dark background, as the released screens are drawn.
 */
@Preview(showBackground = true, backgroundColor = 0xFF1B1D22)
annotation class SportsBookReleasePreview
