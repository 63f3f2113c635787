/*
 * Shows past ticket checks that a presenter loads, displays them through TCHistoryAdapter and
 * passes row actions to the host's TicketCheckCallback. The fragment attaches itself to the
 * presenter once its layout exists, then asks for items on every resume. The presenter answers
 * through showLoading and updateList, which switch between the list and an empty message.
 */
package app.android.seven.ticketcheck.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import app.android.seven.base.util.viewBinding
import app.android.seven.data.entity.TCHistoryItem
import app.android.seven.ticketcheck.R
import app.android.seven.ticketcheck.callback.TicketCheckCallback
import app.android.seven.ticketcheck.databinding.FragmentTcHistoryBinding
import app.android.seven.ticketcheck.presenter.TCHistoryPresenter
import app.android.seven.ticketcheck.view.TCHistoryView
import app.android.seven.ticketcheck.view.adapter.TCHistoryAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketCheckHistoryFragment : Hilt_TicketCheckHistoryFragment<TCHistoryView, TCHistoryPresenter>(R.layout.fragment_tc_history),
    TCHistoryView {
    private val binding: FragmentTcHistoryBinding by viewBinding(FragmentTcHistoryBinding::bind)
    private lateinit var checkCallback: TicketCheckCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the callback, or attaching throws ClassCastException.
        checkCallback = activity as? TicketCheckCallback ?: throw ClassCastException(
            "$activity must implement TicketCodeCallback"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter comes from the base class. Attaching here comes before the item request
        // made in onResume.
        presenter.attachView(this)
        val ctx: Context? = activity
        binding.rvTicketCheckHistory.apply {
            layoutManager = LinearLayoutManager(ctx)
            adapter = TCHistoryAdapter(checkCallback)
            setHasFixedSize(true)
        }
    }

    override fun onResume() {
        // The request is sent on every resume, not only the first, so returning to this screen
        // reloads the history.
        presenter.getHistoryItems()
        super.onResume()
    }

    override fun showLoading(loading: Boolean) {
        binding.flTCHLoaderHolder.isVisible = loading
    }

    override fun updateList(items: List<TCHistoryItem>) {
        // An empty list hides the RecyclerView and shows the empty message. The safe cast skips
        // the update if a different adapter is set.
        showEmptyListMsg(items.isEmpty())
        (binding.rvTicketCheckHistory.adapter as? TCHistoryAdapter)?.updateList(items)
    }

    override fun showEmptyListMsg(emptyList: Boolean) {
        binding.rvTicketCheckHistory.isVisible = !emptyList
        binding.tvTCHEmpty.root.isVisible = emptyList
    }

    companion object {
        private const val TICKET_CHECK_ITEMS = "tc_items"

        fun newInstance() = TicketCheckHistoryFragment()
    }
}
