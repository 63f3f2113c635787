package app.android.seven.usermodule.response

/**
 * Loading carries no data; the screen is either building an exclusion or showing an existing one.
 */
sealed class UisSelfExclusionState {
    data object Loading : UisSelfExclusionState()
    data class Exclusion(
        val isSaving: Boolean = false,
        val areConfirmationDataVisible: Boolean = false,
        val excludingErrorMessage: String? = null,
        val isExclusionCancelledSuccessfully: Boolean = false,
    ) : UisSelfExclusionState()

    /**
     * excludedUntilTimestamp has no default, so an Excluded state always carries a date; the cancel button
     * starts enabled.
     */
    data class Excluded(
        val excludedUntilTimestamp: String,
        val isDataLoaded: Boolean = false,
        val showCancelLoader: Boolean = false,
        val enableCancelButton: Boolean = true,
        val errorMessage: String? = null,
        val isExclusionSavedSuccessfully: Boolean = false,
    ) : UisSelfExclusionState()
}
