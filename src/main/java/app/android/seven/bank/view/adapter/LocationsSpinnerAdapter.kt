/*
 * Adapts location choices for a spinner from three sources: payspot items, depozitron locations
 * and city names. Each companion factory wraps its input as SpinnerLocationItem and fixes the
 * title string resource. The closed spinner row and the dropdown rows both read the same items
 * list. An item with an empty displayName works as a placeholder: the closed row then shows only
 * the title text. getListOfItems hands callers the list without that row.
 */
package app.android.seven.bank.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import app.android.seven.bank.R
import app.android.seven.bank.mapper.LocationSpinnerItem
import app.android.seven.bank.mapper.SpinnerLocationItem
import app.android.seven.bank.response.Location

/**
 * The constructor is private, so every instance comes from a factory, and the factory alone
 * decides the title resource and whether a placeholder leads the list.
 */
class LocationsSpinnerAdapter private constructor(
    context: Context,
    private val layoutResource: Int,
    private val items: List<SpinnerLocationItem>,
    private val titleResId: Int
) : ArrayAdapter<SpinnerLocationItem>(context, layoutResource, items) {

    /**
     * Recycled views keep state from earlier binds, so the title visibility is set again on every
     * bind.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.item_types_spinner, parent, false)

        val title: TextView = view.findViewById(R.id.bank_general_spinner_txt_title)
        val value: TextView = view.findViewById(R.id.bank_general_spinner_txt_value)

        val item = items[position]
        val displayName = item.displayName
        // With a non-empty name, the title label shows the resource text and the value shows the
        // name. With an empty name, the resource text moves into the value slot and the title
        // label is hidden, so the prompt is not shown twice.
        if (displayName.isNotEmpty()) {
            title.text = view.context.getString(titleResId)
            title.visibility = View.VISIBLE
            value.text = displayName
        } else {
            value.text = view.context.getString(titleResId)
            title.visibility = View.GONE
        }

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bank_spinner_dropdown, parent, false)

        val value: TextView = view.findViewById(R.id.bank_general_spinner_txt_value)
        // The dropdown does no placeholder check, so an item with an empty displayName appears
        // here as a blank row.
        value.text = items[position].displayName

        return view
    }

    /**
     * Drops the first item only when it is the placeholder row, so real items are always kept.
     */
    fun getListOfItems(): List<SpinnerLocationItem> {
        // For an empty list, firstOrNull gives null and the comparison with true fails, so the
        // empty list is returned unchanged.
        return if (items.firstOrNull()?.displayName?.isEmpty() == true) items.drop(1) else items
    }

    override fun getItem(position: Int): SpinnerLocationItem? {
        // Positions outside 0 until items.size return null rather than throwing.
        if (position >= 0 && position < items.size) return items[position]
        return null
    }

    companion object {
        fun fromPayspotItems(
            context: Context,
            layoutResource: Int,
            fields: List<LocationSpinnerItem>
        ): LocationsSpinnerAdapter {
            // No placeholder is added here; every field maps one-to-one to a row.
            val spinnerItems = fields.map { SpinnerLocationItem.PayspotLocation(it) }
            return LocationsSpinnerAdapter(
                context,
                layoutResource,
                spinnerItems,
                app.android.seven.base.R.string.withdrawal_location
            )
        }

        fun fromDepozitronLocations(
            context: Context,
            layoutResource: Int,
            locations: List<Location>,
            includeEmptyItem: Boolean = true,
        ): LocationsSpinnerAdapter {
            val spinnerItems = ArrayList<SpinnerLocationItem>()
            // The placeholder goes in first so it sits at position 0. With includeEmptyItem false,
            // position 0 is the first real location.
            if (includeEmptyItem) {
                spinnerItems.add(
                    SpinnerLocationItem.DepozitronLocation(
                        Location("", "", "", "")
                    )
                )
            }
            spinnerItems.addAll(locations.map { SpinnerLocationItem.DepozitronLocation(it) })
            return LocationsSpinnerAdapter(
                context,
                layoutResource,
                spinnerItems,
                app.android.seven.base.R.string.withdrawal_location
            )
        }

        fun fromCities(
            context: Context,
            layoutResource: Int,
            cities: List<String>,
            includeEmptyItem: Boolean = true,
        ): LocationsSpinnerAdapter {
            val spinnerItems = ArrayList<SpinnerLocationItem>()
            // Same placeholder rule as for depozitron locations: it is an empty city name at
            // position 0, only when includeEmptyItem is true.
            if (includeEmptyItem) spinnerItems.add(SpinnerLocationItem.City(""))
            spinnerItems.addAll(cities.map { SpinnerLocationItem.City(it) })
            return LocationsSpinnerAdapter(
                context,
                layoutResource,
                spinnerItems,
                app.android.seven.base.R.string.general_city
            )
        }
    }
}
