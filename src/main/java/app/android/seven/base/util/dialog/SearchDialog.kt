/*
 * Shows a titled, optionally searchable single-choice list and reports the chosen item when Accept
 * is pressed. newInstance packs the title, preselected item, adapter tag, items and search flag
 * into arguments. onCreateView reads them back to build the SearchDialogAdapter and SearchView,
 * which onViewCreated then wires to the RecyclerView, query listeners and buttons. Row clicks
 * reach oSearchItemClick, which updates the adapter's mSelection. mListener must be set from the
 * target fragment or setListener before Accept, because reading the unset lateinit field throws.
 */
package app.android.seven.base.util.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.base.R
import app.android.seven.base.databinding.DialogSearchFilterBinding
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.search.SearchDialogAdapter
import app.android.seven.base.util.search.SearchSelectionCallback
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments

class SearchDialog : DialogFragment(), SearchView.OnQueryTextListener, SearchView.OnCloseListener,
    SearchSelectionCallback {

    /**
     * Created in onCreateView and used with !! afterwards, so it must not be read before the view
     * exists.
     */
    private var listAdapter: SearchDialogAdapter? = null
    private var searchView: SearchView? = null

    private val binding by viewBinding {
        DialogSearchFilterBinding.bind(it)
    }

    /**
     * Set in onCreate when the target fragment implements the callback, or later through
     * setListener; the last assignment wins.
     */
    lateinit var mListener: SearchDialogCallBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDialogListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val dialogTitle: String? = arguments?.getString(DIALOG_TITLE, "")
        // The elvis fallback keeps the value non-null when arguments are absent, which the !!
        // below relies on.
        val selectedItem: String? = arguments?.getString(SELECTED_ITEM, "") ?: ""
        val tagForAdapter: Int? = arguments?.getInt(TAG_FOR_ADAPTER, 0) ?: 0
        val filterItems: Array<String> = arguments?.getStringArray(FILTER_ITEMS) ?: emptyArray()
        // A Bundle returns false for a missing boolean key, so this is true only when there are no
        // arguments at all.
        val showSearch: Boolean = arguments?.getBoolean(SHOW_SEARCH) ?: true
        val view = inflater.inflate(R.layout.dialog_search_filter, container, false)
        view.findViewById<TextView>(R.id.tvRadioDialogTitle).text = dialogTitle
        listAdapter = SearchDialogAdapter(
            filterItems,
            selectedItem!!,
            this,
            tagForAdapter!!
        )
        searchView = view.findViewById(R.id.searchView)
        searchView?.visibility = if (showSearch) View.VISIBLE else View.GONE
        searchView!!.queryHint = view.resources.getString(R.string.general_search)
        return view
    }

    /**
     * The dialog passes itself to the adapter as its selection callback. Storing the clicked text
     * and refreshing every row moves the visible selection, which Accept later reports.
     */
    override fun oSearchItemClick(search: String) {
        searchView?.let {
            requireContext().hideKeyboard(it)
            it.clearFocus()
        }
        listAdapter!!.mSelection = search
        listAdapter!!.notifyDataSetChanged()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DialogFragmentDefaultTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvSearchList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity?.applicationContext)
            adapter = listAdapter
            // Scrolls the preselected item into view; for items A, B, C with selection B, indexOf
            // gives position 1.
            scrollToPosition(listAdapter!!.fields!!.indexOf(listAdapter!!.mSelection))
        }
        searchView?.setOnQueryTextListener(this)
        searchView?.setOnCloseListener(this)
        searchView?.clearFocus()
        searchView?.let {
            it.hideKeyboard()
        }
        binding.btnAccept.setOnClickListener {
            mListener.onFilterItemSelected(listAdapter!!.mSelection)
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    fun setListener(listener: SearchDialogCallBack) {
        mListener = listener
    }

    /**
     * A target fragment that does not implement the callback leaves mListener unset.
     */
    private fun setupDialogListener() {
        (targetFragment as? SearchDialogCallBack)?.let {
            mListener = it
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        searchView?.clearFocus()
        // Returning true marks the submit as handled, so SearchView performs no default action.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Empty and whitespace-only text are both sent as null, so they filter the same way as a
        // cleared field.
        if(newText.isNullOrBlank())
            listAdapter!!.filter.filter(null)
        else
            listAdapter!!.filter.filter(newText)
        return true
    }

    override fun onClose(): Boolean {
        // Returning false keeps SearchView's default close behaviour of clearing and collapsing
        // the field.
        return false
    }

    companion object {
        const val DIALOG_TITLE = "dialog_title"
        const val SELECTED_ITEM = "selected_item"
        const val TAG_FOR_ADAPTER = "tag_for_adapter"
        const val FILTER_ITEMS = "filter_items"
        const val SHOW_SEARCH = "show_search"

        fun newInstance(
            title: String,
            selectedItem: String,
            tagForAdapter: Int,
            filters: Array<String>,
            targetFragment: Fragment?,
            showSearch: Boolean = true
        ): SearchDialog = SearchDialog().withArguments(
            DIALOG_TITLE to title,
            SELECTED_ITEM to selectedItem,
            TAG_FOR_ADAPTER to tagForAdapter,
            FILTER_ITEMS to filters,
            SHOW_SEARCH to showSearch
        ).also {
            if (targetFragment != null)
                // The target fragment receives request code 101 and is cast to the callback in
                // onCreate.
                it.setTargetFragment(targetFragment, 101)
        }

        interface SearchDialogCallBack {
            fun onFilterItemSelected(selected: String)
        }
    }
}
