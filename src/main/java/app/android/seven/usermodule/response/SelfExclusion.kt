package app.android.seven.usermodule.response

/**
 * Nullable dateTo and isPermanentlyExcluded may be absent; products is keyed by Int.
 */
data class SelfExclusion(
    val dateTo: String?,
    val isPermanentlyExcluded: Boolean?,
    val password: String,
    val products: Map<Int, SelfExcludedItemProduct>
)
