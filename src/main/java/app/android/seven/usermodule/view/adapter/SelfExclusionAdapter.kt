/*
 * Builds a self-exclusion form as a list: a header row at position 0, one selectable row per
 * product, and a footer row last. The view holders report back through callbacks. The header
 * reports the spinner value and password, product rows add or remove their product in
 * bootProducts, and the footer submits with its reason text. sendRequestToServer passes the
 * collected values to listener. handleItems then marks the chosen products as excluded, and
 * resetData clears the inputs.
 */
package app.android.seven.usermodule.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.base.R
import app.android.seven.data.entity.BootProductItem
import app.android.seven.usermodule.databinding.ItemRadioBinding
import app.android.seven.usermodule.databinding.ItemRecyclerFooterBinding
import app.android.seven.usermodule.databinding.ItemRecyclerHeaderBinding
import app.android.seven.usermodule.response.SelfExcludedItemProduct
import app.android.seven.usermodule.view.adapter.viewholder.FooterViewHolder
import app.android.seven.usermodule.view.adapter.viewholder.HeaderAccountClosureViewHolder
import app.android.seven.usermodule.view.adapter.viewholder.SelfExclusionViewHolder

import kotlin.properties.Delegates

class SelfExclusionAdapter(
    private val productItems: List<BootProductItem>,
    private val webContent: String,
    private val listener: (Boolean, Int, String, String, MutableMap<Int, SelfExcludedItemProduct>) -> Unit,
    private val bootProducts: MutableMap<Int, SelfExcludedItemProduct> = mutableMapOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both clear flags are set true by resetData so the next header or footer bind clears its
     * field. They go back to false through onPasswordCleared and onReasonCleared, which are passed
     * to those holders as callbacks.
     */
    private var clearPass = false
    private var clearReason = false
    private var selectedValueFromSpinner: Int = 0
    private var selectedValuePositionFromSpinner: Int? = null
    /**
     * The three view-type values only need to differ from one another; getItemViewType maps
     * positions to them.
     */
    private val ITEM_HEADER = 1000
    private val ITEM_FOOTER = 2000
    private val ITEM_SELF_EXCLUSION = 3000
    private var reason: String = ""
    private var password: String = ""

    // Any change refreshes the header, which shows the password error
    internal var passwordError: String by Delegates.observable(initialValue = "") { _, _, _ ->
        notifyItemChanged(0)
    }

    /**
     * Adds two rows around the products; with 3 products the count is 5, the header is at 0 and
     * the footer at 4.
     */
    override fun getItemCount(): Int = productItems.size + 2

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_HEADER -> {
                (holder as HeaderAccountClosureViewHolder).bindHeader(
                    webContent = webContent,
                    header = holder.itemView.context.resources.getString(R.string.general_exclude_me_from_these_products),
                    selectedPeriodPosition = selectedValuePositionFromSpinner,
                    clearPass = clearPass,
                    passwordErrorMessage = passwordError
                )
            }
            ITEM_SELF_EXCLUSION -> {
                (holder as SelfExclusionViewHolder).bindSelfExclusion(productItems[position - 1])
            }
            ITEM_FOOTER -> {
                (holder as FooterViewHolder).bindFooter(clearReason)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_FOOTER) {
            val footerViewBinding = ItemRecyclerFooterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            // The footer holder gets the submit action plus callbacks for reason edits and for a
            // cleared reason.
            FooterViewHolder(
                footerViewBinding,
                true,
                ::sendRequestToServer,
                ::handleFooterReasonEditText,
                ::onReasonCleared
            )
        } else if (viewType == ITEM_HEADER) {
            val headerViewBinding = ItemRecyclerHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // The header holder gets callbacks for the spinner choice, password edits and a
            // cleared password.
            HeaderAccountClosureViewHolder(
                headerViewBinding,
                0,
                ::handleHeaderSpinnerClickListener,
                ::handleHeaderPasswordEditText,
                ::onPasswordCleared
            )
        } else {
            val radioViewBinding = ItemRadioBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // Product rows report their adapter position, which addItems and removeItems turn into
            // a list index.
            SelfExclusionViewHolder(radioViewBinding, ::addItems, ::removeItems)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is tested first, so with no products (item count 2) position 0 is the header
        // and position 1 the footer.
        return when (position) {
            0 -> ITEM_HEADER
            itemCount - 1 -> ITEM_FOOTER
            else -> ITEM_SELF_EXCLUSION
        }
    }

    private fun handleHeaderSpinnerClickListener(value: Int, selectedPeriodPosition: Int) {
        selectedValueFromSpinner = value
        selectedValuePositionFromSpinner = selectedPeriodPosition
    }

    private fun handleHeaderPasswordEditText(pass: String) {
        password = pass
    }

    private fun handleFooterReasonEditText(reason: String) {
        this.reason = reason
    }

    private fun sendRequestToServer(exclusionReason: String) {
        // Only the spinner value 100 (the permanent period) marks the exclusion as permanent; any
        // other value, including the initial 0, passes false.
        val allFields = selectedValueFromSpinner == 100
        // bootProducts is passed as the same map object, so clearing it in handleItems also
        // empties what the listener received.
        listener(
            allFields,
            selectedValueFromSpinner,
            password,
            exclusionReason,
            bootProducts
        )
    }

    private fun addItems(position: Int) {
        // Keyed by product index, so selecting a row twice overwrites its entry rather than adding
        // a second one.
        bootProducts[position - 1] =
            SelfExcludedItemProduct(
                productItems[position - 1].name,
                productItems[position - 1].cpvUuid
            )
        productItems[position - 1].selected = true
    }

    private fun removeItems(position: Int) {
        // Removing an index that was never added leaves the map as it was.
        bootProducts.remove(position - 1)
        productItems[position - 1].selected = false
    }

    private fun onPasswordCleared() {
        clearPass = false
    }

    private fun onReasonCleared() {
        clearReason = false
    }

    fun handleItems(date: String) {
        // Matches products by name rather than index, so every product whose name equals a chosen
        // one is excluded until date and deselected.
        for (entry in bootProducts.entries) {
            for (productItem in productItems) {
                if (productItem.name == entry.value.name) {
                    productItem.excluded = true
                    productItem.selected = false
                    productItem.excludedUntil = date
                }
            }
        }
        notifyDataSetChanged()
        // Emptied so the next submission starts with no chosen products.
        bootProducts.clear()
    }

    /**
     * Only the stored inputs and flags are reset; product selection flags and bootProducts are
     * left as they are.
     */
    fun resetData() {
        password = ""
        clearPass = true
        reason = ""
        clearReason = true
        // Null leaves the header spinner with no selection, and the stored spinner value returns
        // to its initial 0.
        selectedValueFromSpinner = 0
        selectedValuePositionFromSpinner = null
        notifyItemChanged(0)
        notifyDataSetChanged()
    }
}
