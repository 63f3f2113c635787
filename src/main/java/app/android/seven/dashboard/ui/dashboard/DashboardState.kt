package app.android.seven.dashboard.ui.dashboard

import app.android.seven.dashboard.data.DashboardSlotData

/**
 * Model which helps track the state of the dashboard screen: [Loading] or [Success].
 */
sealed class DashboardState {

    // When dashboard content is being loaded and we should show some progress indicator
    object Loading : DashboardState()

    /**
     * Model when the dashboard slots have been loaded
     * @param fixedHeight if true, the displayed content will always be made to have a fixed height
     */
    data class Success(
        val slots: List<DashboardSlotData>,
        val fixedHeight: Boolean = false,
    ) : DashboardState()
}
