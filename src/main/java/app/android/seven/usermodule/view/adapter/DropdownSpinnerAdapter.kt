/*
 * Shows a fixed array of strings in a spinner, for both the closed view and the dropdown. Both
 * paths share one row builder that writes the value at the given position into the row's
 * tvSpinnerItem text view. It reuses convertView when given and otherwise inflates
 * item_spinner_row. Text and count both come from originalValues.
 */
package app.android.seven.usermodule.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filterable
import android.widget.TextView
import app.android.seven.base.R

class DropdownSpinnerAdapter(
    context: Context,
    layoutRes: Int,
    valueList: Array<String>
) : ArrayAdapter<String>(context, layoutRes, valueList), Filterable {

    private var originalValues: Array<String> = valueList

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return inflateNewView(convertView, parent, position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return inflateNewView(convertView, parent, position)
    }

    private fun inflateNewView(convertView: View?, parent: ViewGroup, position: Int): View {
        // A recycled convertView is assumed to be an item_spinner_row. Any other view would lack
        // tvSpinnerItem and make the cast below fail.
        val view: View =
            convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.item_spinner_row, parent, false)

        val itemDropDown = view.findViewById<View>(R.id.tvSpinnerItem) as TextView
        itemDropDown.text = originalValues[position]
        return view
    }

    /**
     * The count follows originalValues, and getView indexes the same array, so positions stay in
     * range.
     */
    override fun getCount(): Int = originalValues.size
}
