package app.android.seven.data.entity

data class UisSelfExclusion(
    val isPermanentExcluded: Boolean? = null,
    val excludedUntil: String? = null,
    val password: String? = null
) {
    companion object {
        // Empty string for a permanent exclusion, the end date for a timed one, null otherwise.
        fun checkUisExclusionStatus(uisSelfExclusion: UisSelfExclusion?): String? {
            if (uisSelfExclusion == null) {
                return null
            }

            // Permanent exclusion wins over any excludedUntil date; only an explicit true counts.
            if (uisSelfExclusion.isPermanentExcluded == true) {
                return ""
            }
            // An empty date is treated like no date, so it returns null, not "".
            if (!uisSelfExclusion.excludedUntil.isNullOrEmpty()) {
                return uisSelfExclusion.excludedUntil
            }
            return null
        }
    }
}
