/*
 * Shows a searchable list of strings in a RecyclerView, checks the row that equals the current
 * selection, and reports row clicks through SearchSelectionCallback. fields holds the full list
 * and listFiltered holds the rows on screen. The filter reads from fields, and publishing its
 * result replaces listFiltered and redraws. Both lists start as separate copies of the given
 * array.
 */
package app.android.seven.base.util.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.base.databinding.ItemCheckboxBinding

import java.util.Locale

class SearchDialogAdapter(fieldList: Array<String>, selection: String,
                          listener: SearchSelectionCallback, tagForRemovingFirstItem: Int) :
    RecyclerView.Adapter<SearchDialogViewHolder>(), Filterable {

    var listFiltered: MutableList<String> = fieldList.toMutableList()
    var fields: MutableList<String> = fieldList.toMutableList()
    var mSelection: String = selection
    private var listener: SearchSelectionCallback? = listener

    init {
        // A tag of 1 drops the first entry from both lists, so the array must then be non-empty;
        // any other tag keeps every entry.
        when(tagForRemovingFirstItem) {
            1 -> {
                listFiltered.removeAt(0)
                fields.removeAt(0)
            }
        }
    }

    override fun getItemCount(): Int  {
        return listFiltered.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchDialogViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return SearchDialogViewHolder(ItemCheckboxBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: SearchDialogViewHolder, position: Int) {
        // Exact string equality sets the check mark, so only rows equal to mSelection appear
        // checked.
        holder.setSelected = mSelection == listFiltered[position]
        holder.bind(listFiltered[position], this@SearchDialogAdapter.listener)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                val filterResults = FilterResults()

                // A null or empty constraint returns fields itself, so after publishing,
                // listFiltered and fields are the same list object.
                if (constraint.isNullOrEmpty()) {
                    filterResults.values = fields
                    return filterResults
                }

                val resultList = ArrayList<String>()
                for (item in fields) {
                    // Both sides are uppercased with the default locale, so matching ignores case:
                    // the constraint "b" keeps "Abc" because "ABC" contains "B".
                    if (item.uppercase(Locale.getDefault())
                            .contains(charString.uppercase(Locale.getDefault()))) {
                        resultList.add(item)
                    }
                }
                filterResults.count = resultList.size
                filterResults.values = resultList

                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                listFiltered = results?.values as ArrayList<String>
                notifyDataSetChanged()
            }
        }
    }

}
