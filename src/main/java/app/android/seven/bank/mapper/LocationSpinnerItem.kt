package app.android.seven.bank.mapper

/**
 * Pairs a location id with the name shown in the spinner.
 */
data class LocationSpinnerItem(
    val id: String,
    val name: String
)
