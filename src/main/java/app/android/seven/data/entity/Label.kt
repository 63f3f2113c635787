package app.android.seven.data.entity

/**
 * All three fields are nullable, so a label may arrive with no text or colours set.
 */
data class Label (
    val text: String?,
    val textColor: String?,
    val backgroundColor: String?
)
