package app.android.seven.liveBase.sharedViewModel

/**
 * One-shot event for the offer list: set when the back-to-top button was pressed, so the list
 * scrolls to its top.
 */
data class AdapterCollapseItem(
    val isBackTopButtonClicked: Boolean = false
)
