package app.android.seven.base.ui.component.slot

import androidx.compose.runtime.Composable
import app.android.seven.base.response.MarketingSlotData

/**
 * Preview content showing the marketing slot component with sample data and a no-op click handler.
 */
internal val marketingSlotPreview: @Composable () -> Unit = {
    MarketingSlotComponent(slot = MarketingSlotData.getPreviewData(), onClick = {})
}
