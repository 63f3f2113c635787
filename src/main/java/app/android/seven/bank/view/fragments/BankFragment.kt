/*
 * Hosts the bank section's view pager and tab bar. Both are built only after the presenter answers
 * clientHasBankWithdrawal through setBankWithdrawal, and the progress bar shows until then.
 * setBankWithdrawal creates the page adapter with the two optional flags and links the tabs to it.
 * It also logs each tab selection through the presenter and jumps to a tab requested in the host
 * intent. tabPosition and setToPosition both map tabs to pager indexes, so both must follow the
 * page adapter's order.
 */
package app.android.seven.bank.view.fragments

import android.os.Bundle
import android.view.View
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentBankBinding
import app.android.seven.bank.presenter.BankPresenter
import app.android.seven.bank.view.BankTab
import app.android.seven.bank.view.BankView
import app.android.seven.bank.view.PositionCallBack
import app.android.seven.bank.view.adapter.BankPageAdapter
import app.android.seven.base.util.viewBinding
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * The bank tabs: deposit, withdrawal, the optional player transfer, transactions and the optional
 * accounts. The tabs are built once the presenter reports which optional ones apply; the tab asked
 * for by the host activity under "bank_tab" (a BankTab name) is selected first.
 */
@AndroidEntryPoint
class BankFragment : Hilt_BankFragment<BankView, BankPresenter>(R.layout.fragment_bank),
    BankView,
    PositionCallBack {

    private val binding by viewBinding(FragmentBankBinding::bind)
    /**
     * Kept so setToPosition can shift indexes once the pager is built.
     */
    private var showPlayerTransfer = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        binding.bankProgressbar.visibility = View.VISIBLE
        presenter.clientHasBankWithdrawal()
    }

    override fun setBankWithdrawal(showAccounts: Boolean, showPlayerTransfer: Boolean) {
        this.showPlayerTransfer = showPlayerTransfer
        binding.bankProgressbar.visibility = View.GONE
        binding.bankViewpager.adapter =
            BankPageAdapter(childFragmentManager, requireContext(), showAccounts, showPlayerTransfer)
        binding.bankTablayout.setupWithViewPager(binding.bankViewpager)
        binding.bankTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab's visible title is what gets logged.
                presenter.logBankTabClickEvent(tab.text.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        // The requested tab is read once, so returning to the screen keeps the player's own choice.
        val requestedTab = activity?.intent?.getStringExtra(ARG_BANK_TAB)
        activity?.intent?.removeExtra(ARG_BANK_TAB)
        // An unknown or missing name matches no entry, and a hidden tab gets a null position. In
        // both cases currentItem is not set, so the pager stays on its first page.
        BankTab.entries.firstOrNull { it.name == requestedTab }?.let { tab ->
            tabPosition(tab, showAccounts, showPlayerTransfer)?.let { binding.bankViewpager.currentItem = it }
        }
    }

    /** A tab asked for by a child (the withdrawal's way to the accounts), counted without the optional transfer tab. */
    override fun setToPosition(position: Int) {
        // With the transfer tab shown, position 3 becomes 4 and position 1 stays 1; without it,
        // every position passes through unchanged.
        binding.bankViewpager.currentItem = if (showPlayerTransfer && position >= 2) position + 1 else position
    }

    /**
     * Positions follow BankPageAdapter: the transfer tab, when present, moves the later tabs one
     * place to the right. A tab that is not shown has no position.
     */
    private fun tabPosition(tab: BankTab, showAccounts: Boolean, showPlayerTransfer: Boolean): Int? {
        // With the transfer and accounts tabs shown, TRANSACTIONS is 3 and ACCOUNTS is 4. With
        // neither shown, TRANSACTIONS is 2 and ACCOUNTS has no position.
        val shift = if (showPlayerTransfer) 1 else 0
        return when (tab) {
            BankTab.DEPOSIT -> 0
            BankTab.WITHDRAWAL -> 1
            BankTab.PLAYER_TRANSFER -> if (showPlayerTransfer) 2 else null
            BankTab.TRANSACTIONS -> 2 + shift
            BankTab.ACCOUNTS -> if (showAccounts) 3 + shift else null
        }
    }

    companion object {
        private const val ARG_BANK_TAB = "bank_tab"
    }
}
