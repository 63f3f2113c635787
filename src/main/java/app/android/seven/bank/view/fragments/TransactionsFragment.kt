/*
 * Shows a paged list of transactions for a chosen date range and acts as the view for
 * TransactionsPresenter. The selected range is kept as epoch millis, together with a saved scroll
 * state and item count, and is restored from the saved bundle in onCreate. The presenter is
 * attached in onViewCreated, and then on every resume it is asked to reload the list using
 * day-bounded, formatted dates. Scrolling to the end, pull-to-refresh, picking a range and tapping
 * an item are each forwarded to the presenter. The presenter then calls back through the
 * TransactionsView methods to update the list, totals, balance, loaders and messages.
 */
package app.android.seven.bank.view.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentTransactionsBinding
import app.android.seven.bank.mapper.TransactionAdapterItem
import app.android.seven.bank.presenter.TransactionsPresenter
import app.android.seven.bank.response.TransactionItem
import app.android.seven.bank.view.TransactionDetailDialog
import app.android.seven.bank.view.TransactionsView
import app.android.seven.bank.view.adapter.TransactionsAdapter
import app.android.seven.bank.view.callback.TransactionsCallback
import app.android.seven.base.util.endOfDay
import app.android.seven.base.util.formatMillisToFormat
import app.android.seven.base.util.formatMillisToParamFormat
import app.android.seven.base.util.hide
import app.android.seven.base.util.show
import app.android.seven.base.util.showDialogFragment
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.startOfDay
import app.android.seven.base.util.toast
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.dateRangePicker
import app.android.seven.base.util.dialog.RadioGroupFilterDialog.Companion.RadioGroupFilterDialogCallBack
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.Calendar
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class TransactionsFragment : Hilt_TransactionsFragment<TransactionsView, TransactionsPresenter>(R.layout.fragment_transactions),
    TransactionsView, TransactionsCallback, SwipeRefreshLayout.OnRefreshListener, RadioGroupFilterDialogCallBack {

    private val binding: FragmentTransactionsBinding by viewBinding(FragmentTransactionsBinding::bind)
    /**
     * Created once per fragment instance, with the fragment as its click callback, so it lives
     * longer than any single view.
     */
    private val transactionsAdapter = TransactionsAdapter(this)

    /**
     * Scroll position from the saved bundle; it is applied on the next list update and then
     * cleared, so it is restored only once.
     */
    private var rvState: Parcelable? = null
    /**
     * Row count requested on reload; after recreation it holds the saved adapter item count, so
     * the same number of rows comes back.
     */
    private var listCount: Int = 0

    /**
     * Range bounds in raw millis, not aligned to day boundaries; 0 means unset.
     */
    private var startDateUnformatted: Long = 0
    private var endDateUnformatted: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let {
            rvState = it.getParcelable(RV_STATE_KEY)
            listCount = it.getInt(RV_COUNT_KEY)
            startDateUnformatted = it.getLong(START_DATE_UNFORMATTED_KEY)
            endDateUnformatted = it.getLong(END_DATE_UNFORMATTED_KEY)
        }

        // If either bound is missing, as on a first launch with no bundle, the default range is
        // set.
        if (startDateUnformatted == 0L || endDateUnformatted == 0L) setInitialDateRange()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWidgets()
        presenter.attachView(this)

        // Runs after onCreate and before onResume, so a fresh view reloads 10 rows.
        if (savedInstanceState == null) {
            listCount = 10
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.reloadTransactions(
            startDateUnformatted.startOfDay().formatMillisToParamFormat(),
            endDateUnformatted.endOfDay().formatMillisToParamFormat(),
            listCount
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Looks the list up through the view, so the null-safe chain simply skips saving scroll
        // state when no view exists.
        view?.findViewById<RecyclerView>(R.id.rvTransactions)?.layoutManager?.onSaveInstanceState()?.let {
            outState.putParcelable(RV_STATE_KEY, it)
        }
        // Saves the adapter's actual item count, not listCount, so loaded pages survive
        // recreation.
        outState.putInt(RV_COUNT_KEY, transactionsAdapter.itemCount)
        outState.putLong(START_DATE_UNFORMATTED_KEY, startDateUnformatted)
        outState.putLong(END_DATE_UNFORMATTED_KEY, endDateUnformatted)
        super.onSaveInstanceState(outState)
    }

    private fun setupWidgets() {
        binding.run {
            rvTransactions.run {
                layoutManager = LinearLayoutManager(context)
                adapter = transactionsAdapter
                setHasFixedSize(true)
                addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)

                            val visibleItemCount = recyclerView.layoutManager?.childCount ?: 0
                            val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                            val firstVisibleItemPosition =
                                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                            // Asks for the next page only when the last row is visible and the
                            // count is a non-zero multiple of 10, meaning the last page was full.
                            // For example, 30 items with 7 visible from position 23 gives 7 + 23 ≥
                            // 30, so page 30/10+1 = 4 is requested; 25 items requests nothing.
                            if ((visibleItemCount + firstVisibleItemPosition) >=
                                totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 10 && totalItemCount % 10 == 0
                            ) {
                                presenter.loadNextPage(totalItemCount / 10 + 1)
                            }
                        }
                    }
                )
            }

            srlTransactions.run {
                setOnRefreshListener(this@TransactionsFragment)
                setColorSchemeResources(
                    app.android.seven.base.R.color.colorPrimary,
                    app.android.seven.base.R.color.colorPrimaryDark
                )
            }

            tvTransactionsDateRange.run {
                text = formatDateRange(
                    startDateUnformatted,
                    endDateUnformatted
                )
                setOnClickListener {
                    showDatePicker(this)
                }
            }

            // Assumes the filters array is not empty; the label starts at its first entry.
            val filters = resources.getStringArray(R.array.transactions_filters)
            tvTransType.text = filters[0]
        }
    }

    private fun showDatePicker(
        v: View,
        startDate: Long = startDateUnformatted,
        endDate: Long = endDateUnformatted
    ) {
        val dateRange = androidx.core.util.Pair(startDate, endDate)
        // The picker reports its selection through a function reference to
        // handleCalendarRangeSelection.
        v.dateRangePicker(dateRange, ::handleCalendarRangeSelection)
            .show(childFragmentManager, "transactionsCalendar")
    }

    // Accepts ranges shorter than three days; otherwise warns and reopens the picker with a valid range.
    private fun handleCalendarRangeSelection(dateRange: Pair<Long, Long>) {
        // Hides any earlier no-data message before the new range is checked.
        showNoDataMessage(false)
        // toDays truncates, so 2 days 23 hours gives 2 and is accepted, while exactly 3 days gives
        // 3 and is rejected. A negative difference also falls to the else branch.
        val daysInBetween = TimeUnit.MILLISECONDS.toDays(
            dateRange.second - dateRange.first
        )
        when (daysInBetween) {
            in 0..2 -> {
                startDateUnformatted = dateRange.first
                endDateUnformatted = dateRange.second
                binding.tvTransactionsDateRange.text = formatDateRange(
                    startDateUnformatted,
                    endDateUnformatted
                )

                // A new range always starts again from page 1, unlike onResume, which reloads
                // listCount rows.
                presenter.getTransactions(
                    startDateUnformatted.startOfDay().formatMillisToParamFormat(),
                    endDateUnformatted.endOfDay().formatMillisToParamFormat(),
                    1
                )
            }
            else -> {
                val message = getString(
                    app.android.seven.base.R.string.general_maximum_range_of_days,
                    "3"
                )
                toast(message)

                // Reopens the picker with the chosen start kept and the end moved two days later,
                // which the check above would accept.
                showDatePicker(
                    binding.tvTransactionsDateRange,
                    dateRange.first,
                    dateRange.first + TimeUnit.DAYS.toMillis(2)
                )
            }
        }
    }

    private fun formatDateRange(startDate: Long, endDate: Long): String {
        // Compares exact millis, so two different times on the same day print the same date twice.
        return if (startDate == endDate) {
            startDate.formatMillisToFormat("dd/MM/yyyy")
        } else {
            startDate.formatMillisToFormat("dd/MM/yyyy") +
                    " - ${endDate.formatMillisToFormat("dd/MM/yyyy")}"
        }
    }

    // sets the initial date range to the last two days up to now.
    private fun setInitialDateRange() {
        // Start two days before the current time.
        val startCal = Calendar.getInstance().apply {
            // Keeps the current time of day; startOfDay is applied only when the request is built.
            add(Calendar.DAY_OF_YEAR, -2)
        }
        startDateUnformatted = startCal.timeInMillis

        val endCal = Calendar.getInstance()
        endDateUnformatted = endCal.timeInMillis
    }

    override fun onRefresh() {
        // The presenter decides what to reload; the range and count are not passed here.
        presenter.refreshTransactions()
    }

    override fun onFilterItemSelected(selected: String) {
        // Logs the selection and shows it in the label.
        Timber.i(selected)
        binding.tvTransType.text = selected
    }

    override fun onTransactionItemClick(id: String) {
        presenter.openDetails(id)
    }

    override fun showLoading(loading: Boolean) {
        // The pull-to-refresh spinner also serves as the first-page loading indicator.
        binding.srlTransactions.isRefreshing = loading
    }

    override fun showLoadingNextPage(loading: Boolean) {
        // Hidden with GONE, so the loader takes no space when idle.
        binding.pbhNewItemsLoader.visibility = if (loading) View.VISIBLE else View.GONE
        binding.pbhNewItemsLoader.isIndeterminate = loading
    }

    override fun updateAdapterList(items: List<TransactionAdapterItem>, firstPage: Boolean) {
        transactionsAdapter.updateItemsList(items, firstPage)
        // onRestoreInstanceState returns Unit, so the let block runs whenever a layout manager
        // exists, and the saved state is dropped after the first update.
        if (rvState != null) {
            binding.rvTransactions.layoutManager?.onRestoreInstanceState(
                rvState
            )?.let {
                rvState = null
            }
        }
    }

    // toggles visibility of the no data message.
    override fun showNoDataMessage(show: Boolean) {
        // The message is an included layout, so its root view is toggled.
        binding.tvTransactionsNoDataMsg.root.isVisible = show
    }

    // show a maximum date range error snack bar.
    override fun showMaximumDateError() {
        snackError(
            getString(app.android.seven.base.R.string.general_maximum_date_range_warning)
        )
    }

    override fun updateBalanceImpactSum(total: String, totalBonus: String) {
        binding.run {
            tvTransTotalValue.text = total
            tvTransTotalBonusValue.text = totalBonus
        }
    }

    override fun updateBalance(balance: String) {
        binding.tvTransBalanceValue.text = balance
    }

    override fun openDetailsDialog(item: TransactionItem) {
        // Shown through the fragment's own fragmentManager, not the child manager used by the date
        // picker.
        TransactionDetailDialog.newInstance(item).showDialogFragment(fragmentManager)
    }

    override fun showNoInternet() {
        // Anchors the snackbar to the first child of the activity content view; the !! requires
        // the fragment to be attached to an activity.
        val coordinator = activity?.findViewById<ViewGroup>(android.R.id.content)
        snackbar(
            coordinator!!.getChildAt(0),
            getString(app.android.seven.base.R.string.general_volley_no_connection),
            Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(app.android.seven.base.R.string.general_settings)) {
                // Checks isAdded so the settings screen is opened only while the fragment is still
                // attached.
                if (isAdded) startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }

    override fun showTransactionsList() {
        binding.rvTransactions.show()
    }

    override fun hideTransactionsList() {
        binding.rvTransactions.hide()
    }

    companion object {
        /**
         * Bundle keys used by onSaveInstanceState and read back in onCreate.
         */
        private const val RV_STATE_KEY = "rv_state"
        private const val RV_COUNT_KEY = "rv_count"
        private const val START_DATE_UNFORMATTED_KEY = "start_date_unformatted"
        private const val END_DATE_UNFORMATTED_KEY = "end_date_unformatted"
    }
}
