package app.android.seven.usermodule.response

/**
 * Loading carries no data; the screen is either building an exclusion or showing an existing one.
 */
sealed class UisSelfExclusionState {
    data object Loading : UisSelfExclusionState()
    data class Exclusion(
        val showSaveLoader: Boolean = false,
        val showConfirmationDialog: Boolean = false,
        val error: String? = null,
        val exclusionCancelled: Boolean = false,
    ) : UisSelfExclusionState()

    /**
     * excludedUntil has no default, so an Excluded state always carries a date; the cancel button
     * starts enabled.
     */
    data class Excluded(
        val excludedUntil: String,
        val showCancelLoader: Boolean = false,
        val enableCancelButton: Boolean = true,
        val error: String? = null,
        val exclusionSaved: Boolean = false,
    ) : UisSelfExclusionState()
}
