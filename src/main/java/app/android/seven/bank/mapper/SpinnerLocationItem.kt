/*
 * Wraps three kinds of spinner entries behind one id and display-name pair, so one spinner can
 * list spinner items, response locations and plain cities together.
 */
package app.android.seven.bank.mapper

import app.android.seven.bank.response.Location

sealed class SpinnerLocationItem {
    abstract val id: String
    abstract val displayName: String

    data class PayspotLocation(val item: LocationSpinnerItem) : SpinnerLocationItem() {
        override val id: String get() = item.id
        override val displayName: String get() = item.name
    }

    data class DepozitronLocation(val location: Location) : SpinnerLocationItem() {
        override val id: String get() = location.id
        override val displayName: String get() = location.displayName
    }

    /**
     * The city name is both id and label, so two cities with the same name share one id.
     */
    data class City(val cityName: String) : SpinnerLocationItem() {
        override val id: String get() = cityName
        override val displayName: String get() = cityName
    }
}
