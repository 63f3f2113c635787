/*
 * Shows city name suggestions in a RecyclerView list and hands the tapped name to the onCityClick
 * callback. The caller pushes each new result set through updateCities, which redraws every row.
 */
package app.android.seven.registration.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.registration.R

class CityAutocompleteAdapter(
    private val onCityClick: (String) -> Unit
) : RecyclerView.Adapter<CityAutocompleteAdapter.ViewHolder>() {

    private val cities = mutableListOf<String>()

    fun updateCities(newCities: List<String>) {
        // Copies the names into the adapter's own list, so later changes to newCities do not reach
        // the rows.
        cities.clear()
        cities.addAll(newCities)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_city_suggestion, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.cityName.text = cities[position]
        // Tapping a row passes the name at its bound position back to the caller.
        holder.itemView.setOnClickListener { onCityClick(cities[position]) }
    }

    override fun getItemCount() = cities.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cityName: TextView = view.findViewById(R.id.cityName)
    }
}
