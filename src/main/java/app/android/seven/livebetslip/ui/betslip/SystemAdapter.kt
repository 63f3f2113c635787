/*
 * Lists system-bet entries, each holding a header, an option, or neither. getItemViewType picks a
 * header, option or hidden type for each entry, and onCreateViewHolder builds the matching holder,
 * with an EmptyItem around a bare View for hidden rows. Full binds pass the entry's header or
 * option to its holder. Payload binds only refresh a header's expansion text or an option's
 * checked state. updateAdapterData swaps the list without notifying, so the caller must send the
 * notify call that matches the change.
 */
package app.android.seven.livebetslip.ui.betslip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.bettingbase.EmptyItem
import app.android.seven.bettingbase.databinding.SystemHeaderItemBinding
import app.android.seven.bettingbase.databinding.SystemItemBinding
import app.android.seven.livebetslip.callback.SystemCallback
import app.android.seven.livebetslip.utils.LiveSystemPayload
import app.android.seven.livedata.entity.SystemAdapterData
import timber.log.Timber

class SystemAdapter(
    private var systemAdapterData: List<SystemAdapterData>,
    private val systemCallback: SystemCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes; they only have to differ from each other.
     */
    companion object {
        private const val SYSTEM_HEADER = 21
        private const val SYSTEM_ITEM = 22
        private const val HIDDEN_ITEM = 3
    }

    override fun getItemCount(): Int {
        return systemAdapterData.size
    }

    /**
     * Headers get -55 times their position (position 2 gives -110), options get their n, and
     * anything else gets -10.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return when {
            item?.systemHeader != null -> {
                -55L * position
            }
            item?.systemItem != null -> {
                item.systemItem!!.n.toLong()
            }
            else -> {
                -10L
            }
        }
    }

    /**
     * getOrNull turns a stale or out-of-range position into null, which every caller here treats
     * as an empty entry.
     */
    private fun getItem(position: Int): SystemAdapterData? {
        return systemAdapterData.getOrNull(position)
    }

    /**
     * A header wins over an option in the same entry. An option with showIt false, an entry with
     * neither, or any exception while reading the entry all give HIDDEN_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            val item = getItem(position)
            when {
                item?.systemHeader != null -> {
                    SYSTEM_HEADER
                }
                item?.systemItem != null -> {
                    if (item.systemItem!!.showIt) {
                        SYSTEM_ITEM
                    } else {
                        return HIDDEN_ITEM
                    }
                }
                else -> {
                    HIDDEN_ITEM
                }
            }
        } catch (e: Exception) {
            Timber.e("getItemViewType: ERROR - ${e.message}")
            HIDDEN_ITEM
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SYSTEM_HEADER -> {
                LiveSystemHeader(
                    SystemHeaderItemBinding.inflate(inflater, parent, false),
                    systemCallback
                )
            }
            SYSTEM_ITEM -> {
                LiveSystemItem(
                    SystemItemBinding.inflate(inflater, parent, false),
                    systemCallback
                )
            }
            else -> {
                // Hidden rows and any unknown type get an empty placeholder view.
                EmptyItem(View(parent.context))
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // If the entry no longer has the field this holder expects, nothing is bound and the
        // holder keeps its old content.
        when (holder) {
            is LiveSystemHeader -> {
                getItem(position)?.systemHeader?.let { h ->
                    holder.bind(
                        h
                    )
                }
            }
            is LiveSystemItem -> {
                getItem(position)?.systemItem?.let { s ->
                    holder.bind(
                        s
                    )
                }
            }
            is EmptyItem -> {
                holder.bind()
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads the base class falls back to the full bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read, and it must be a Set. Its members are matched
            // against the LiveSystemPayload keys, and anything else is ignored.
            val set = payloads.firstOrNull() as Set<*>
            val item = getItem(position)
            val systemHeader = item?.systemHeader
            val systemItem = item?.systemItem

            set.forEach { s ->
                when (s) {
                    LiveSystemPayload.HEADER_EXPANDED -> {
                        // as? skips the update when the holder type does not fit the entry at this
                        // position.
                        systemHeader?.let {
                            (holder as? LiveSystemHeader)?.setHeaderText(it.isExpanded)
                        }
                    }
                    LiveSystemPayload.SYSTEM_SELECTED -> {
                        systemItem?.let { i ->
                            (holder as? LiveSystemItem)?.setSystemAsSelected(i.isSelected)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    fun updateAdapterData(newSystemAdapterData: List<SystemAdapterData>) {
        systemAdapterData = newSystemAdapterData
    }
}
