/*
 * Location record with a conversion to the spinner item.
 */
package app.android.seven.bank.response

import app.android.seven.bank.mapper.LocationSpinnerItem

/**
 * A Payspot withdrawal location as the backend sends it.
 */
data class LocationData(
    val id: String,
    val name: String
) {
    /**
     * Copies id and name from the argument, not from the instance it is called on.
     */
    fun mapToLocationSpinnerItem(locationData: LocationData): LocationSpinnerItem =
        LocationSpinnerItem(locationData.id, locationData.name)
}
