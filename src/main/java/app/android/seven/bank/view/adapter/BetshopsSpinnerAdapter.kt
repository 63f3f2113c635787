/*
 * Adapts betshop items for a spinner. The closed spinner shows a fixed betshop label above the
 * selected item's title. Each dropdown row shows only an item's title.
 */
package app.android.seven.bank.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.android.seven.bank.R
import app.android.seven.bank.mapper.BetshopSpinnerItem

class BetshopsSpinnerAdapter(
    context: Context,
    private val layoutResource: Int,
    private val fields: List<BetshopSpinnerItem>
) : ArrayAdapter<BetshopSpinnerItem>(context, layoutResource, fields) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused, and otherwise item_types_spinner is inflated.
        val view: View = convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.item_types_spinner, parent, false)

        // Every row shows the same localized label, and only the value text changes with position.
        view.findViewById<TextView>(R.id.bank_general_spinner_txt_title).text =
            view.context?.getString(app.android.seven.base.R.string.withdrawal_betshop)

        view.findViewById<TextView>(R.id.bank_general_spinner_txt_value).text =
            fields[position].title

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Dropdown rows use a separate layout and fill in only the value field.
        val view: View = convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bank_spinner_dropdown, parent, false)

        view.findViewById<TextView>(R.id.bank_general_spinner_txt_value).text =
            fields[position].title

        return view
    }

    /**
     * This returns the same list the adapter was built with, so callers can map a selected
     * position back to its item.
     */
    fun getListOfItems(): List<BetshopSpinnerItem> = fields
}
